/*
 * Holds a ticket number and a list of appointment slots, read from JSON keys that start with a
 * capital letter. Each slot's label is simply its start date string.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableAppointmentsDto(
    @Json(name = "TicketNo") val ticketNo: String,
    @Json(name = "AppointmentList") val appointmentList: List<AppointmentDateTime>
) {
    @JsonClass(generateAdapter = true)
    data class AppointmentDateTime(
        val scheduleCode: String,
        val appointmentCode: String,
        @Json(name = "AppointmentStartDate") val appointmentStartDate: String,
        @Json(name = "AppointmentEndDate") val appointmentEndDate: String
    ) {
        val label get() = appointmentStartDate
    }
}
