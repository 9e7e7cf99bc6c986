/*
 * Holds one passcode record read from JSON: an account UUID plus created and updated stamps, each
 * possibly null.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PasscodeDto (
    @Json(name = "accountUuid")
    val accountUuid: String?,
    @Json(name = "created")
    val created: CreatedUpdatedDto?,
    @Json(name = "updated")
    val updated: CreatedUpdatedDto?
)
