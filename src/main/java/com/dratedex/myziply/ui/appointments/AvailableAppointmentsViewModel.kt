/*
 * Holds UI state for choosing a new appointment time: the offered date-times, which only this
 * class may replace, and the appointment the user picked.
 */
package com.dratedex.myziply.ui.appointments

import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.dto.AvailableAppointmentsDto

class AvailableAppointmentsViewModel : BaseViewModel() {
  var availableTimes = MutableLiveData<List<AvailableAppointmentsDto.AppointmentDateTime>>()
    private set
  val selectedAppointment = MutableLiveData<Appointment>()
}
