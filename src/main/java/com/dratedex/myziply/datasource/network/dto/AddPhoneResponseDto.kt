/*
 * Carries a phone id together with its created and updated records.
 */
package com.dratedex.myziply.datasource.network.dto

data class AddPhoneResponseDto(
    val phoneId: String,
    val created: CreatedUpdatedDto,
    val updated: CreatedUpdatedDto
)
