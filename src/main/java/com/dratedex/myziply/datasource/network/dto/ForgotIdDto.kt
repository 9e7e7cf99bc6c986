/*
 * Carries the optional email from a JSON object with an email key.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotIdDto(
    @Json(name = "email") val email: String?
)
