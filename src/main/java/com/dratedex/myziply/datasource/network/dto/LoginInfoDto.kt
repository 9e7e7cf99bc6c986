/*
 * Carries an optional list of email strings under the JSON key emails.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginInfoDto(
        @Json(name = "loginIDs") val loginIDs: LoginIDsDto?
)
