/*
 * Holds an optional auth token and URL, read from a JSON object with those two keys.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcoServiceDto(
    @Json(name = "authToken") val authToken: String?,
    @Json(name = "url") val url: String?
)
