package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Email is non-null, so the generated adapter rejects a body without it.
 */
@JsonClass(generateAdapter = true)
data class LoginEmailBodyDto(
        @Json(name = "email") val email: String
)
