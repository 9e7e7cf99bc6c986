/*
 * Pairs an email address with a flag saying whether it is primary.
 */
package com.dratedex.myziply.datasource.network.dto

data class AddUpdateEmailRequestDto(
    val address: String,
    val isPrimary: Boolean
)
