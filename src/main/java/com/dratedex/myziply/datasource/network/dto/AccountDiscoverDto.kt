/*
 * Holds the account discovery response: an optional token and a list of authentication options
 * that must be present.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountDiscoverDto(
    @Json(name = "token") val token: String?,
    @Json(name = "authenticationOptions") val authenticationOptions: List<AuthenticationOptionsDto>
)
