/*
 * Two-way data binding for a CustomDatePicker's selected date, plus one-way adapters for its date
 * bounds and visible item count. The picker drives the value: its date listener signals a change,
 * and binding then pulls the new value through readSelectedDate.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import java.util.Calendar
import java.util.Date

@BindingAdapter("getSelectedDate")
fun bindSelectedDate(view: CustomDatePicker, value: Date) {
    // No-op setter paired with the inverse adapter below
}

@InverseBindingAdapter(attribute = "getSelectedDate")
fun readSelectedDate(view: CustomDatePicker): Date {
    // Falls back to the current moment while the picker has no date, so the bound property never
    // receives null.
    return view.date ?: Calendar.getInstance().time
}

@BindingAdapter("app:getSelectedDateAttrChanged")
fun bindSelectedDateListener(view: CustomDatePicker, attrChange: InverseBindingListener) {
    view.addOnDateChangedListener(object : SingleDateAndTimePicker.OnDateChangedListener{
        override fun onDateChanged(displayed: String?, date: Date?) {
            // A null date raises no change notice.
            date?.let {
                attrChange.onChange()
            }
        }

    })
}

@BindingAdapter("maximunDate")
fun bindMaximumDate(view: CustomDatePicker, value: Date) {
    view.setMaxDate(value)
}

@BindingAdapter("minimumDate")
fun bindMinimumDate(view: CustomDatePicker, value: Date) {
    view.setMinDate(value)
}

@BindingAdapter("visibleItemCount")
fun bindVisibleItemCount(view: CustomDatePicker, value: Int) {
    view.setVisibleItemCount(value)
}
