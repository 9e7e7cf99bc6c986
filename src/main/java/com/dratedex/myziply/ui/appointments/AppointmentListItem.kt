/*
 * Shows one appointment as a Groupie row bound to the appointment_list_item layout, giving the
 * data binding both the appointment and the shared list view model.
 */
package com.dratedex.myziply.ui.appointments

import com.xwray.groupie.databinding.BindableItem

import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.AppointmentsBinding2

class AppointmentListItem(private val appointment: Appointment, private val viewModel: AppointmentsListViewModel) : BindableItem<AppointmentsBinding2>() {
    override fun getLayout(): Int = R.layout.appointment_list_item

    override fun bind(viewBinding: AppointmentsBinding2, position: Int) {
        viewBinding.appointment = appointment
        viewBinding.viewModel = viewModel
    }
}
