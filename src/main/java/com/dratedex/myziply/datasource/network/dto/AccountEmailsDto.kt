/*
 * Holds an account's list of email entries. Each entry carries an id, an address, primary and
 * isFtrId flags, an optional verifiedOn value, and its created and updated records.
 */
package com.dratedex.myziply.datasource.network.dto

data class AccountEmailsDto(
    val accountEmails: List<EmailDto>
) {
    data class EmailDto(
        val id: String,
        val address: String,
        val isPrimary: Boolean,
        val isFtrId: Boolean,
        val verifiedOn: String?,
        val created: CreatedUpdatedDto,
        val updated: CreatedUpdatedDto
    ) {
        override fun toString(): String =
            "EmailDto(id=" + id + ", address=" + address + ", isPrimary=" + isPrimary + "" + isFtrId +
                ", verifiedOn=" + verifiedOn + ", created=" + created + ", updated=" + updated + ")"
    }
}
