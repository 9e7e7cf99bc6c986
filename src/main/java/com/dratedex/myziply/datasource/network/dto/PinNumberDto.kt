/*
 * Wraps a single nullable pinNumber string read from a JSON object.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinNumberDto(
    @Json(name = "pinNumber")
    val pinNumber: String?
)
