/*
 * Holds three nullable fields read from JSON; any may be absent or null, and as a plain class it
 * compares by identity.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WifiDto(
    @Json(name = "ecoSelfServiceSupported")
    val ecoSelfServiceSupported: Boolean?,

    @Json(name = "ssidName")
    val ssidName: String?,

    @Json(name = "networkIconMessage")
    val networkIconMessage: String?
)
