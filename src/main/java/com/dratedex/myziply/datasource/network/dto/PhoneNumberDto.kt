/*
 * Holds a phone id plus created and updated records, read from the JSON keys "created" and
 * "updated" into createdAt and updatedAt.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberDto(
    @Json(name = "phoneId")
    val phoneId: String?,
    @Json(name = "created")
    val createdAt: CreatedUpdatedDto?,
    @Json(name = "updated")
    val updatedAt: CreatedUpdatedDto?
)
