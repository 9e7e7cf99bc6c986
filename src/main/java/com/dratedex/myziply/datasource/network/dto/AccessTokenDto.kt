/*
 * Holds the token response fields as nullable values, so absent keys yield null; the two token
 * properties keep their JSON key names, and the rest are renamed through @Json.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenDto(
    val access_token: String?,
    val refresh_token: String?,
    @Json(name = "refresh_token_expires_in") val refreshTokenExpiresInSeconds: Long?,
    @Json(name = "expires_in") val accessTokenExpiresInSeconds: Long?,
    @Json(name = "refresh_token_issued_at") val refreshTokenIssueTime: Long?,
    @Json(name = "issued_at") val accessTokenIssued: Long?
)
