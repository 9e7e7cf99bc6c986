/*
 * Phone request body. Only number is required, and both flags default to false.
 */
package com.dratedex.myziply.datasource.network.dto

data class AddUpdatePhoneRequestDto(
    val number: String,
    val type: String? = null,
    val isPrimary: Boolean = false,
    val isMobile: Boolean = false
)
