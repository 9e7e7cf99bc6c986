/*
 * Two-way data binding for the appointment date of a DateListPicker. Writes select the date on the
 * picker, reads return its selectedDate, and a selection listener tells binding when to read
 * again.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import org.threeten.bp.LocalDate

@BindingAdapter("getSelectedAppointmentDate")
fun bindSelectedAppointmentDate(view: DateListPicker, value: LocalDate) {
    view.selectDate(value)
}

@InverseBindingAdapter(attribute = "getSelectedAppointmentDate")
fun readSelectedAppointmentDate(view: DateListPicker): LocalDate {
    // Returns today while nothing is selected.
    return view.selectedDate ?: LocalDate.now()
}

@BindingAdapter("app:getSelectedAppointmentDateAttrChanged")
fun bindSelectedAppointmentDateListener(view: DateListPicker, attrChange: InverseBindingListener) {
    view.setOnDateSelectedListener(object: DateListPicker.OnDateSelectedListener {
        override fun onDateSelected(picker: DateListPicker?, position: Int, item: LocalDate, id: Int) {
            // Checks the view's stored selection, not the callback's item.
            view.selectedDate?.let {
                attrChange.onChange()
            }
        }

    })
}
