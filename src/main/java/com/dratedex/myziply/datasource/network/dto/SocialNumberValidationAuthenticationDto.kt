package com.dratedex.myziply.datasource.network.dto

/**
 * The value of a dobSsn CodeValidationAuthenticationDto, written by reflection as
 * {"ssnLast4": ..., "dateOfBirth": ...}.
 */
data class SocialNumberValidationAuthenticationDto(
    val ssnLast4: String,
    val dateOfBirth: String
)
