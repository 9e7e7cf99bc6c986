/*
 * Shows one chosen appointment and drives rescheduling and cancelling it through
 * SelectedAppointmentViewModel. When the view is created, it copies the appointment selected in
 * the activity-scoped AvailableAppointmentsViewModel into its own view model. It then observes
 * that view model's outputs. Available times are handed to the shared view model before routing to
 * the schedule screen. A reschedule event opens a cancel confirmation, and a cancelled event shows
 * a toast and returns home. Loading state goes to the activity's dialog flag and errors go to a
 * snackbar.
 */
package com.dratedex.myziply.ui.appointments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.databinding.AppointmentsBinding

class SelectedAppointmentFragment : BaseFragment() {
    private val selectedAppointmentViewModel: SelectedAppointmentViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Activity scope makes this the same instance the list screen wrote selectedAppointment into,
     * so the choice carries across fragments.
     */
    private val appointmentsViewModel: AvailableAppointmentsViewModel by activityViewModels { AvailableAppointmentsViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<AppointmentsBinding>(inflater, R.layout.selected_appointment_fragment, container, false).apply {
            viewModel = selectedAppointmentViewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onStart() {
        super.onStart()

        configService.setPageName("app:appointments")
        configService.trackAction("app:appointments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If nothing was selected, the view model is not given an appointment.
        appointmentsViewModel.selectedAppointment.value?.let {
            selectedAppointmentViewModel.setAppointment(it)
        }

        selectedAppointmentViewModel.availableTimes.observe(viewLifecycleOwner) { availableTimes ->
            appointmentsViewModel.availableTimes.value = availableTimes
            // The times are stored in the shared view model first, so the schedule screen can read
            // them after navigation.
            ziplyRouter.navigateToScheduleService()
        }

        selectedAppointmentViewModel.rescheduleEvent.observe(viewLifecycleOwner) {
            // The negative button, labelled yes, records the cancellation analytics data and then
            // asks the view model to cancel.
            AlertDialogFragment(
                dialogType = AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
                message = getString(R.string.appointments_cancel_confirmation),
                positiveButtonText = getString(R.string.appointments_no),
                negativeButtonText = getString(R.string.appointments_yes),
                negativeOnClick = {
                    configService.setSingleData("events.appointmentCancelled", "true")
                    configService.trackAction("app:appointments")
                    selectedAppointmentViewModel.cancelAppointment()
                }
            ).show(requireFragmentManager(), "selected_appointment_dialog")
        }

        selectedAppointmentViewModel.cancelledEvent.observe(viewLifecycleOwner) {
            Toast.makeText(activity as Activity, getString(R.string.appointment_canceled), Toast.LENGTH_LONG).show()
            ziplyRouter.navigateToHome()
        }

        // postValue passes the loading flag to the activity-scoped view model's dialog visibility.
        selectedAppointmentViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            activityViewModel.updateDialogVisible.postValue(isLoading)
        }

        selectedAppointmentViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showSnackbar(message)
        }

        selectedAppointmentViewModel.appUpdateEvent.observeEvent(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
