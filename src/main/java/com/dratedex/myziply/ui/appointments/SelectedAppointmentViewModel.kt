/*
 * Drives the screen for a single appointment. setAppointment must run first, because
 * rescheduleClicked and cancelAppointment read the lateinit currentAppointment and throw if it is
 * unset. Each request runs in viewModelScope, passes the session uuid to checkICase, and sends a
 * ChangeOrCancelAppointmentDto built from the appointment's ticket type, ticket number and an
 * Action code. A change request delivers the offered times through availableTimes, and a cancel
 * fires cancelledEvent. Failures surface as errorMessage, carrying the server message, or as the
 * inherited errorEvent when there is no network.
 */
package com.dratedex.myziply.ui.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.Action
import com.dratedex.myziply.datasource.network.dto.AvailableAppointmentsDto
import com.dratedex.myziply.datasource.network.dto.ChangeOrCancelAppointmentDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.login.TokenManager
import timber.log.Timber
import kotlinx.coroutines.launch

class SelectedAppointmentViewModel : BaseViewModel() {

  private lateinit var currentAppointment: Appointment
  private val userSession = ServiceLocator.get(TokenManager::class.java)
  private val appointmentService = ServiceLocator.get(Repository::class.java)

  /**
   * Kept private and exposed read-only as isLoading. Only the change request toggles it.
   */
  private val loading = MutableLiveData<Boolean>(false)
  val isLoading: LiveData<Boolean> = loading

  val appointmentId = MutableLiveData<String>()
  val appointmentDate = MutableLiveData<String>()
  val availableTimes = LiveEvent<List<AvailableAppointmentsDto.AppointmentDateTime>>()
  val rescheduleEvent = LiveEvent2()
  val cancelledEvent = LiveEvent2()
  val errorMessage = LiveEvent<String>()

  fun setAppointment(appointment: Appointment) {
    currentAppointment = appointment
    appointmentId.value = appointment.date
    appointmentDate.value = appointment.time
  }

  fun rescheduleClicked() {
    viewModelScope.launch {
      loading.postValue(true)
      // A missing uuid becomes an empty string, so the request is still sent.
      val cuid = userSession.uuid ?: ""
      checkICase(cuid)
      val service = ChangeOrCancelAppointmentDto(currentAppointment.ticketType,
                                                 currentAppointment.ticketNo,
                                                 Action.CHANGE.action)

      val result = appointmentService.changeAppointment(service)
      // Loading is cleared before the status is examined, so it ends false on every outcome.
      loading.postValue(false)
      when (result.status) {
        ResultStatus.SUCCESS -> {
          Timber.d("$result")
          Timber.d("${result.data}")
          Timber.d("${result.data?.appointmentList}")
          // A null body or list becomes an empty list, so observers still receive a value after
          // success.
          var appointments = result.data?.appointmentList ?: emptyList()
          availableTimes.value = appointments
        }
        ResultStatus.ERROR -> errorMessage.value = result.message
        ResultStatus.NO_INTERNET -> {
          Timber.e("No Network Connection Found")
          errorEvent.call()
        }
        else -> {}
      }
    }
  }

  /**
   * Unlike rescheduleClicked, this request never touches the loading flag.
   */
  fun cancelAppointment() {
    viewModelScope.launch {
      val cuid = userSession.uuid ?: ""
      checkICase(cuid)
      val service = ChangeOrCancelAppointmentDto(currentAppointment.ticketType,
                                                 currentAppointment.ticketNo,
                                                 Action.CANCEL.action)
      val result = appointmentService.cancelAppointment(service)
      when (result.status) {
        ResultStatus.SUCCESS -> cancelledEvent.fire()
        ResultStatus.ERROR -> errorMessage.value = result.message
        ResultStatus.NO_INTERNET -> {
          Timber.e("No Network Connection Found")
          errorEvent.call()
        }
        else -> {}
      }
    }
  }

  /**
   * Only fires rescheduleEvent and makes no network call. The change request itself is
   * rescheduleClicked.
   */
  fun requestReschedule() {
    rescheduleEvent.fire()
  }
}
