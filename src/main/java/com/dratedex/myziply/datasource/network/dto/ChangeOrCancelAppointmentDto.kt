/*
 * Request body with three required string fields, each sent under a JSON key equal to its property
 * name.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeOrCancelAppointmentDto(
        @Json(name = "ticketType")
        val ticketType: String,

        @Json(name = "ticketNumber")
        val ticketNumber: String,

        @Json(name = "action")
        val action: String
)
