package com.dratedex.myziply.ui.appointments

/**
 * isSelected is part of equality, so the same slot selected and unselected compares unequal.
 */
data class Appointment(
    val date: String,
    val time: String,
    val appointmentCode: String,
    val ticketType: String,
    val ticketNo: String,
    val isSelected: Boolean
) {
    // The names the schedule screen reads: the confirm request sends them as ticketType and
    // ticketNumber, and the title heads the screen until a date is chosen.
    val referenceId get() = ticketType
    val accountId get() = ticketNo
    val title get() = ticketType
}
