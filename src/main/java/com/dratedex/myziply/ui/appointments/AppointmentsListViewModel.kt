/*
 * Loads the signed-in user's appointments once, when the view model is created, and exposes them
 * as LiveData together with a loading flag and an event for opening one appointment. loadData runs
 * in viewModelScope: it raises loading, passes the session uuid to checkICase, asks the repository
 * for event status, and then merges trouble-ticket and service-order appointments into one list.
 * Failures do not clear the list. They are reported through messageEvent or errorEvent, which come
 * from BaseViewModel.
 */
package com.dratedex.myziply.ui.appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.login.TokenManager
import timber.log.Timber
import kotlinx.coroutines.launch

class AppointmentsListViewModel : BaseViewModel() {

  private val appointmentService = ServiceLocator.get(Repository::class.java)
  private val userSession = ServiceLocator.get(TokenManager::class.java)
  private val appointmentsData = MutableLiveData<List<Appointment>>()
  val appointments: LiveData<List<Appointment>> = appointmentsData

  private val openAppointmentEvent = LiveEvent<Appointment>()
  val loading = MutableLiveData<Boolean>(false)

  /**
   * The fetch starts at construction, so observers get data without the UI having to ask for it.
   */
  init {
    loadData()
  }

  private fun loadData() {
    viewModelScope.launch {
      loading.value = true
      // A missing uuid becomes an empty string, so checkICase and the request still run.
      val cuid = userSession.uuid ?: ""
      checkICase(cuid)
      val result = appointmentService.getEventsStatus()
      when (result.status) {
        ResultStatus.SUCCESS -> {
          val status = result.data
          // Trouble-ticket appointments come first and service-order ones follow. A null status,
          // events or list adds nothing, so 2 tickets and 1 order give a list of 3 with the
          // tickets first.
          val tAppointments = status?.events?.troubleTicketsDetailsList?.map {
            it.appointment
          } ?: emptyList()
          val sAppointments = status?.events?.serviceOrderDetailsList?.map {
            it.appointment
          } ?: emptyList()
          appointmentsData.value = tAppointments + sAppointments
        }
        ResultStatus.ERROR -> messageEvent.call()
        ResultStatus.NO_INTERNET -> {
          Timber.e("No Network Connection Found")
          errorEvent.call()
        }
        else -> {}
      }
      // This runs after every status, including the ignored ones.
      loading.value = false
    }
  }

  fun openAppointment(appointment: Appointment) {
    // postValue hands the appointment to the main thread, so this can be called from any thread.
    openAppointmentEvent.postValue(appointment)
  }

  fun getOpenAppointmentEvent(): LiveEvent<Appointment> {
    return openAppointmentEvent
  }

}
