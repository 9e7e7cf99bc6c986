/*
 * Request body that confirms a chosen appointment slot. Three properties are sent under JSON keys
 * that differ from their Kotlin names, and action defaults to the string held by Action.CONFIRM.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmAppointmentDto(
        @Json(name = "startDate")
        val selectedAppointmentStartDate: String,
        @Json(name = "endDate")
        val selectedAppointmentEndDate: String,
        @Json(name = "scheduledCode")
        val scheduleCode: String,
        @Json(name = "appointmentCode")
        val appointmentCode: String,
        @Json(name = "ticketType")
        val ticketType: String,
        @Json(name = "ticketNumber")
        val ticketNumber: String,
        @Json(name = "action")
        val action: String = Action.CONFIRM.action
)
