/*
 * Holds service-order fields read from JSON and derives an Appointment and an optional
 * MessageEvent from them for the UI layer.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.domain.MessageEvent
import com.dratedex.myziply.ui.appointments.Appointment

/**
 * ServiceOrderDetailsDto - Model class
 * To deserialize the response into a Kotlin model
 */
@JsonClass(generateAdapter = true)
data class ServiceOrderDetailsDto(

    @Json(name = "SOLastSms")
    val soLastSms: String?,

    @Json(name = "Message")
    val message: String?,

    @Json(name = "OrderNumber")
    val orderNumber: String?,

    @Json(name = "SOAppointmentDate")
    val soAppointmentDate: String?,

    @Json(name = "SOStatus")
    val soStatus: String?,

) {
    val appointment: Appointment get() {
        // soAppointmentDate is split on spaces, so "A B C" gives date "A" and time "B" and drops
        // "C". A null string or a missing part becomes an empty string.
        val date = soAppointmentDate?.split(" ")?.getOrNull(0) ?: ""
        val time = soAppointmentDate?.split(" ")?.getOrNull(1) ?: ""
        val ticket = orderNumber ?: ""
        return Appointment(
            date = date,
            time = time,
            appointmentCode = "",
            ticketType = "Service Order",
            ticketNo = ticket,
            false
        )
    }
    val messageEvent: MessageEvent? get() {
        val msg = message
        if (msg.isNullOrEmpty()) return null
        return MessageEvent(
            eventType = MessageEvent.EventType.APPOINTMENT,
            topText = msg,
            bottomText = "Manage your appointment"
        )
    }
}
