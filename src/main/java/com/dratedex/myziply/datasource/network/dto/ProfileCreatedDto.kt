package com.dratedex.myziply.datasource.network.dto

/**
 * Response of profile creation; read by reflection, so a missing "uid" leaves it null.
 */
data class ProfileCreatedDto(
    val uid: String?
)
