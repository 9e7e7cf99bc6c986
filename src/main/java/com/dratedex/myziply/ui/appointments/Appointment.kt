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
)
