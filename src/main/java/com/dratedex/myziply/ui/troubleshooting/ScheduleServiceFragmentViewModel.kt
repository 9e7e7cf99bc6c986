/*
 * Drives the screen for picking and confirming an appointment slot. setScheduleData stores the
 * chosen appointment and its available slots, records which dates have slots, and starts observing
 * selectedDate. Each date change rebuilds the slot items for that day and clears the previous
 * pick. setTimeSlot marks one item as selected and records it. continueButtonOnClick then sends
 * that slot to the repository and raises a navigation, error or no-internet event. Until
 * setScheduleData has run, appointmentTimes is null and a date change yields an empty list.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AvailableAppointmentsDto
import com.dratedex.myziply.datasource.network.dto.ConfirmAppointmentDto
import com.dratedex.myziply.datasource.network.dto.ConfirmStatusDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.appointments.Appointment
import com.dratedex.myziply.ui.login.TokenManager
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import timber.log.Timber
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ScheduleServiceFragmentViewModel : BaseViewModel() {
    private val tokenManager = ServiceLocator.get(TokenManager::class.java)
    private val appointmentRepository = ServiceLocator.get(Repository::class.java)
    /**
     * Supplies referenceId and accountId for the confirm request; when null, both are sent as
     * empty strings.
     */
    private var scheduleSelection: Appointment? = null

    /**
     * Every slot offered, across all dates; the date observer filters this list rather than
     * fetching per day.
     */
    private var appointmentTimes: List<AvailableAppointmentsDto.AppointmentDateTime>? = null
    private val timeSlots = mutableListOf<AvailableAppointmentsDto.AppointmentDateTime>()

    /**
     * Raised only when the confirm call succeeds and the returned status code is the string "200".
     */
    val navigationEvent = LiveEvent2()
    // The schedule screen answers a confirmed change with the success dialog; nothing here asks
    // it to go back.
    val appointmentChangedEvent get() = navigationEvent
    val navigateBackEvent = LiveEvent2()
    private val selectedAppointment = MutableLiveData<AvailableAppointmentsDto.AppointmentDateTime?>()

    // Dates on which at least one appointment slot is available
    val selectedDates: MutableSet<LocalDate> = LinkedHashSet()
    /**
     * Holds the items currently shown, so setTimeSlot can flip the selection flag on each of them.
     */
    private var timeSlotItems: List<AppointmentItemModel> = emptyList()
    val timeSlotsLiveData = LiveEvent<List<AppointmentItemModel>>()
    private val statusMessageSource = MutableLiveData<String>()

    private val scheduleTitleSource = MutableLiveData<String>()

    private val isLoading  = MutableLiveData(false)
    private val hasSelectedTimeSource = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = isLoading


    // Rebuilds the time slot list for the chosen date
    private val dateObserver = object : Observer<LocalDate> {
        override fun onChanged(t: LocalDate?) {
            // Start and end strings must be ISO local date-times or parse throws. For example, a
            // slot from 09:00 to 11:30 on the chosen day becomes the label "09:00 AM - 11:30 AM",
            // with the AM/PM text taken from the default locale.
            timeSlotItems = appointmentTimes?.filter {
                (LocalDateTime.parse(it.appointmentStartDate).toLocalDate() == t)
            }?.map {
                AppointmentItemModel(
                    AppointmentItem(
                        statusContent = "${LocalDateTime.parse(it.appointmentStartDate).toLocalTime().format(
                            DateTimeFormatter.ofPattern("hh:mm a"))} - ${LocalDateTime.parse(it.appointmentEndDate).toLocalTime().format(
                            DateTimeFormatter.ofPattern("hh:mm a"))}",
                        appointment = it,
                        viewModel = this@ScheduleServiceFragmentViewModel
                    )
                )
            } ?: emptyList()
            // A fresh list has nothing selected, so the status text and the selected-time flag are
            // reset with it.
            timeSlotsLiveData.value = timeSlotItems
            statusMessage.value = ""
            hasSelectedTime.value = false
            // The title shows the full weekday, the full month name and a two-digit day of the
            // chosen date.
            scheduleTitle.value = t!!.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd"))
        }
    }

    /**
     * Starts at today, so the first list built shows today's slots.
     */
    val selectedDate = MutableLiveData(LocalDate.now())

    fun continueButtonOnClick() {
        viewModelScope.launch {
            // With no slot picked, nothing happens and the loading flag is never raised.
            val appointment = selectedAppointment.value ?: return@launch
            isLoading.postValue(true)
            // Only raises the reauth flag on an empty device id; the confirm request is still sent
            // afterwards.
            validateToken(tokenManager.deviceId)
            val result = appointmentRepository.confirmAppointment(
                ConfirmAppointmentDto(
                    appointment.appointmentStartDate,
                    appointment.appointmentEndDate,
                    appointment.scheduleCode,
                    appointment.appointmentCode,
                    scheduleSelection?.referenceId ?: "",
                    scheduleSelection?.accountId ?: ""
                )
            )
            // Cleared before the result is inspected, so loading ends on every outcome.
            isLoading.postValue(false)
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data as ConfirmStatusDto?
                    if (data?.statusCode.equals(200.toString())) {
                        navigationEvent.call()
                    } else {
                        errorEvent.call()
                    }
                }
                ResultStatus.ERROR -> {
                    errorEvent.call()
                    Timber.d("Email Add Error {${result.errorCode}}")
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    noInternetEvent.call()
                }
                else -> {
                }
            }
        }
    }

    /** The interceptor refreshes an expired token; a missing one means the user must sign in again. */
    private fun validateToken(token: String) {
        if (token.isEmpty()) tokenManager.reauthNeeded.set(true)
    }

    fun setScheduleData(
        scheduleSelection: Appointment?,
        appointmentTimes: List<AvailableAppointmentsDto.AppointmentDateTime>?
    ) {
        this.scheduleSelection = scheduleSelection
        scheduleTitle.value = scheduleSelection?.title
        statusMessage.value = ""
        this.appointmentTimes = appointmentTimes
        Timber.i("There are ${this.appointmentTimes?.size} appointments")
        timeSlots.clear()
        // The LinkedHashSet drops duplicates and keeps first-seen order, so three slots spread
        // over two days add two dates.
        selectedDates.addAll(this.appointmentTimes?.map { LocalDateTime.parse(it.appointmentStartDate).toLocalDate() } ?: emptyList())
        Timber.i("Added ${selectedDates.size} dates")
        Timber.i("Get appointments Method Success")
        selectedDates.map { Timber.i(it.toString()) }
        // A LiveData that already holds a value delivers it to a new observer at once, so the slot
        // list for the current date is built here.
        selectedDate.observeForever(dateObserver)
    }

    /**
     * Uses == (equals) to compare each shown item with the given slot. Only the matching item ends
     * up selected and supplies the status text. If nothing matches, the old message stays, but
     * hasSelectedTime still becomes true.
     */
    fun setTimeSlot(appointment: AvailableAppointmentsDto.AppointmentDateTime) {
        for (item in timeSlotItems) {
            Timber.i("I wonder: is ${item.appointmentItem.appointment} equal to $appointment? ${item.appointmentItem.appointment == appointment}")
            item.appointmentItem.updateSelection(item.appointmentItem.appointment == appointment)
            if (item.appointmentItem.selected.value == true) {
                statusMessage.value = item.appointmentItem.statusContent
            }
        }
        hasSelectedTime.value = true
        selectedAppointment.value = appointment
        Timber.d("Start Date ${selectedAppointment.value?.appointmentStartDate}  -  End Date ${selectedAppointment.value?.appointmentEndDate}")
    }

    /**
     * Exposes the backing LiveData itself, so callers can also write to it.
     */
    val statusMessage: MutableLiveData<String>
        get() = statusMessageSource
    val scheduleTitle: MutableLiveData<String>
        get() = scheduleTitleSource

    val hasSelectedTime: MutableLiveData<Boolean>
        get() = hasSelectedTimeSource
}
