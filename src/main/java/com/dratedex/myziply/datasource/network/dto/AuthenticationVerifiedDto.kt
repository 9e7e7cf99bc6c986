/*
 * Carries the token field of an authentication verification response, which may be null.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationVerifiedDto(

    @Json(name = "token")
    val token: String?,
)
