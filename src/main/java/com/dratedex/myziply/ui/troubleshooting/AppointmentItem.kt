package com.dratedex.myziply.ui.troubleshooting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.datasource.network.dto.AvailableAppointmentsDto
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

/**
 * One time slot row of the schedule screen. The button shows the "hh:mm a - hh:mm a" label and
 * looks selected (ON) while this slot is the chosen one; a tap chooses it.
 */
class AppointmentItem(
    val statusContent: String,
    val appointment: AvailableAppointmentsDto.AppointmentDateTime,
    val viewModel: ScheduleServiceFragmentViewModel
) {
    /**
     * Starts unselected; only updateSelection changes it, keeping it in step with fabState.
     */
    val selected = MutableLiveData(false)
    val fabState = ObservableField(FloatingActionMenuActivity.FabOnOff.OFF)
    /**
     * Same text as statusContent; the binding reads it by this name.
     */
    val buttonText get() = statusContent

    /**
     * Sets both fields together so the LiveData and the observable button state never disagree.
     */
    fun updateSelection(isSelected: Boolean) {
        selected.value = isSelected
        fabState.set(if (isSelected) FloatingActionMenuActivity.FabOnOff.ON else FloatingActionMenuActivity.FabOnOff.OFF)
    }

    // The view model marks this slot selected and the others not.
    fun onButtonClicked() = viewModel.setTimeSlot(appointment)
}
