/*
 * Holds an account's phone entries. Each carries a number, a type, a primary flag, an optional
 * verifiedOn value and created and updated records.
 */
package com.dratedex.myziply.datasource.network.dto

data class AccountPhonesDto(
    val accountPhones: List<PhoneDto>
) {
    data class PhoneDto(
        val id: String,
        val number: String,
        val type: String,
        val isPrimary: Boolean,
        val verifiedOn: String?,
        val created: CreatedUpdatedDto,
        val updated: CreatedUpdatedDto
    )
}
