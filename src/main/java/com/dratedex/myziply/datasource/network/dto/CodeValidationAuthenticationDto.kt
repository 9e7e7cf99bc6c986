/*
 * Pairs a string id with a value of any JSON type, and both are required.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeValidationAuthenticationDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "value")
    val value: Any,
)
