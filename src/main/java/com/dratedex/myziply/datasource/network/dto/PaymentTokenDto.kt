/*
 * Wraps a single nullable token string read from a JSON object.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTokenDto(
    @Json(name = "token")
    val token: String?
)
