package com.dratedex.myziply.datasource.network.dto

/**
 * The chosen authentication option of a VerifyProfileDto, written by reflection as {"id": ...}.
 */
data class AuthenticationDto(
    val id: String
)
