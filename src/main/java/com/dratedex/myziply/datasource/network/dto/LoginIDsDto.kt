/*
 * Wraps one non-null email string under the JSON key email.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginIDsDto(@Json(name = "emails") val emails: List<String>?)
