/*
 * Status reply with a code and a message under capitalised JSON keys, both nullable and defaulting
 * to empty strings.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmStatusDto(
        @Json(name = "StatusCode")
        val statusCode: String? = "",
        @Json(name = "StatusMessage")
        val statusMessage: String? = ""
)
