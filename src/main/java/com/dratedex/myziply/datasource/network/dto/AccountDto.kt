/*
 * Holds account identifiers and pin from the response, each nullable so a missing JSON key leaves
 * that property null.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDto(
    @Json(name = "uuid") val accountUuid: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "pin") val pin: String?
)
