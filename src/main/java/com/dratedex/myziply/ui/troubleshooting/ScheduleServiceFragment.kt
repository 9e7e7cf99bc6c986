/*
 * Shows a list of appointment time slots and a date picker for rescheduling a service appointment,
 * and reports the outcome. The selected appointment and the available times come from an
 * activity-scoped AvailableAppointmentsViewModel and are handed to
 * ScheduleServiceFragmentViewModel in onViewCreated. That view model then drives the time list
 * through timeSlotsLiveData and the activity-wide loading dialog through loading. onCreateView
 * must run first, since it attaches the section to the adapter and binds the layout. A successful
 * change opens a dialog whose OK button records analytics and goes home.
 */
package com.dratedex.myziply.ui.troubleshooting

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.databinding.TroubleshootingBinding
import com.dratedex.myziply.ui.appointments.AvailableAppointmentsViewModel
import com.dratedex.myziply.ui.appointments.AvailableAppointmentsViewModelFactory
import com.dratedex.myziply.ui.custom.DateListPicker
import com.dratedex.myziply.ui.custom.SortedLocalDateAdapter

class ScheduleServiceFragment : BaseFragment() {

    /**
     * Resolves to null when no activity is attached at first access, and since lazy evaluates only
     * once, that null stays for the fragment's lifetime and loading updates are then dropped.
     */
    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) }
    }

    /**
     * Scoped to the host activity, so this is the same instance that other fragments filled with
     * the selected appointment and the available times.
     */
    private val appointmentsViewModel: AvailableAppointmentsViewModel by activityViewModels {
        AvailableAppointmentsViewModelFactory()
    }

    private val fragmentViewModel: ScheduleServiceFragmentViewModel by lazy {
        obtainViewModel(ScheduleServiceFragmentViewModel::class.java)
    }
    /**
     * The only group in timeAdapter; replacing its items through update lets Groupie diff the old
     * and new time slots instead of rebuilding the whole list.
     */
    private val selectionHelper = Section()
    private val timeAdapter = GroupAdapter<ViewHolder>()
    private fun observeViewModels() {
        fragmentViewModel.errorEvent.observeEvent(viewLifecycleOwner) {
            showGenericError()
        }
        fragmentViewModel.appointmentChangedEvent.observeEvent(this) {
            showDialog(
                getString(R.string.appointments_successful_change_title),
                getString(R.string.appointments_successful_change)
            )
        }
        fragmentViewModel.navigateBackEvent.observeEvent(viewLifecycleOwner) {
            ziplyRouter.navigateUp()
        }
        fragmentViewModel.timeSlotsLiveData.observe(
            viewLifecycleOwner,
            {
                selectionHelper.update(it)
            }
        )
        fragmentViewModel.loading.observe(
            viewLifecycleOwner,
            {
                mainActivityViewModel?.updateDialogVisible?.value = it
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // TroubleshootingBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.schedule_service_fragment,
                container,
                false
            ) as TroubleshootingBinding
        timeAdapter.add(selectionHelper)
        binding.appointmentTimeList.layoutManager = LinearLayoutManager(activity)
        binding.appointmentTimeList.adapter = timeAdapter
        binding.viewModel = fragmentViewModel
        // The view lifecycle is the owner here, as for the observers above.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.setPageName("app:appointments")
        analytics.trackAction("app:appointments")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        fragmentViewModel.setScheduleData(
            appointmentsViewModel.selectedAppointment.value,
            appointmentsViewModel.availableTimes.value
        )
        // The picker's adapter gets a snapshot list of selectedDates, so later changes to that
        // collection do not reach the picker.
        requireView().findViewById<DateListPicker>(ResourceIds.service_date_picker)
            .setAdapter(SortedLocalDateAdapter(fragmentViewModel.selectedDates.toList()))
        // Preselects the last date in selectedDates both in the picker and in the view model,
        // which keeps the two in step; with no dates, nothing is selected.
        fragmentViewModel.selectedDates.lastOrNull()?.let {
            requireView().findViewById<DateListPicker>(ResourceIds.service_date_picker)
                .selectDate(it)
            fragmentViewModel.selectedDate.value = it
        }
    }

    private fun showDialog(
        title: String,
        message: String
    ) {
        // Pressing OK records the appointment change in analytics, tracks the appointments page
        // action again and navigates home rather than up.
        AlertDialogFragment(
            AlertDialogFragment.DialogStyle.DEFAULT_DIALOG,
            title,
            message,
            getString(R.string.ok),
            positiveOnClick = {
                analytics.setSingleData("events.appointmentChanged", "true")
                analytics.trackAction("app:appointments")
                ziplyRouter.navigateToHome()
            }
        ).show(requireFragmentManager(), "schedule_service_dialog")
    }
}
