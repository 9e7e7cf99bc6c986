/*
 * Data class pairing a token string with an AuthenticationDto; both are required JSON fields.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyProfileDto(
    @Json(name = "token")
    val token: String,

    @Json(name = "authentication")
    val authentication: AuthenticationDto,
)
