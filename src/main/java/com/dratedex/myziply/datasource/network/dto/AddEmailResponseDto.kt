/*
 * Carries an email id together with its created and updated records.
 */
package com.dratedex.myziply.datasource.network.dto

data class AddEmailResponseDto(
    val emailId: String,
    val created: CreatedUpdatedDto,
    val updated: CreatedUpdatedDto
)
