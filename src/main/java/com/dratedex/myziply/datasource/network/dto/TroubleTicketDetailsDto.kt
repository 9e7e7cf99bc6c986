package com.dratedex.myziply.datasource.network.dto

import com.dratedex.myziply.domain.MessageEvent
import com.dratedex.myziply.ui.appointments.Appointment

/**
 * A trouble ticket of the "TroubleTicketDetails" list, read by reflection under the property
 * names. Gives the same appointment and event as ServiceOrderDetailsDto, typed "Trouble Ticket".
 */
data class TroubleTicketDetailsDto(
    val ticketNumber: String?,
    val appointmentDate: String?,
    val message: String?,
    val status: String?
) {
    /**
     * appointmentDate is "date time", split on spaces like ServiceOrderDetailsDto's.
     */
    val appointment: Appointment
        get() = Appointment(
            date = appointmentDate?.split(" ")?.getOrNull(0) ?: "",
            time = appointmentDate?.split(" ")?.getOrNull(1) ?: "",
            appointmentCode = "",
            ticketType = "Trouble Ticket",
            ticketNo = ticketNumber ?: "",
            isSelected = false
        )

    /**
     * Null when the message is null or empty.
     */
    val messageEvent: MessageEvent?
        get() = if (message.isNullOrEmpty()) null
        else MessageEvent(MessageEvent.EventType.APPOINTMENT, message, "Manage your appointment")
}
