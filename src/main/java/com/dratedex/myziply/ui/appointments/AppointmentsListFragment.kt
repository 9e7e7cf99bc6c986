/*
 * Shows the appointments from a fragment-scoped view model in a recycler and turns its events into
 * navigation, dialogs and tracking calls. Observers are tied to viewLifecycleOwner, so they are
 * removed with the view and registered again when it is recreated. Opening an appointment hands it
 * to an activity-scoped view model, and the loading flag goes to the activity's view model.
 */
package com.dratedex.myziply.ui.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.databinding.RecyclerBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

class AppointmentsListFragment : BaseFragment() {

    private val appointmentsListViewModel: AppointmentsListViewModel by viewModels()
    /**
     * Activity scope keeps the selected appointment alive after this fragment is left; the factory
     * is only used if no instance exists yet.
     */
    private val appointmentsViewModel: AvailableAppointmentsViewModel by activityViewModels(factoryProducer = { AvailableAppointmentsViewModelFactory() })
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Called from onStart, so tracking repeats each time the screen becomes visible again.
     */
    private fun trackAppointmentsScreen() {
        configService.run {
            setPageName("app:appointments")
            trackAction("app:appointments")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<RecyclerBinding>(inflater, R.layout.appointments_list_fragment, container, false).apply {
            // Uses viewLifecycleOwner, so the binding stops observing when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onStart() {
        super.onStart()

        trackAppointmentsScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission builds a new adapter that replaces the old one, so three appointments give
        // three items and an empty list clears the recycler.
        appointmentsListViewModel.appointments.observe(viewLifecycleOwner, Observer<List<Appointment>>{
            val adapter = GroupAdapter<ViewHolder>()
            it.forEach { adapter.add(AppointmentListItem(it, appointmentsListViewModel)) }
            view.findViewById<RecyclerView>(ResourceIds.appointments_recycler).adapter = adapter
        })

        appointmentsListViewModel.getOpenAppointmentEvent().observe(viewLifecycleOwner, Observer<Appointment> {
            // Set before navigating so the shared view model already holds the choice when the
            // next screen appears.
            appointmentsViewModel.selectedAppointment.value = it
            navigationController.navigate(R.id.action_appointmentsListFragment_to_selectedAppointmentFragment)
        })

        appointmentsListViewModel.genericErrorEvent.observeEvent(viewLifecycleOwner) {
            showGenericError()
        }

        appointmentsListViewModel.appUpdateEvent.observeEvent(viewLifecycleOwner) {
            showNoInternetDialog()
        }

        appointmentsListViewModel.loading.observe(viewLifecycleOwner, Observer<Boolean>{
            // postValue applies later on the main thread, so quick successive values may collapse
            // into the last.
            activityViewModel.updateDialogVisible.postValue(it)
        })
    }
}
