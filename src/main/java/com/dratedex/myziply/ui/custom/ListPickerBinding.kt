/*
 * Two-way data binding for the days-before choice of a ListPicker. Writes call selectDaysBefore,
 * reads return selectedDaysBefore, and a selection listener tells binding when to read.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dratedex.myziply.ui.billing.LabelItem

@BindingAdapter("getSelectedDaysBefore")
fun bindSelectedDaysBefore(view: ListPicker, value: LabelItem) {
    view.selectDaysBefore(value)
}

@InverseBindingAdapter(attribute = "getSelectedDaysBefore")
fun readSelectedDaysBefore(view: ListPicker): LabelItem {
    // With no selection, returns a LabelItem built from 0 and an empty label instead of null.
    return view.selectedDaysBefore ?: LabelItem(0, "")
}

@BindingAdapter("app:getSelectedDaysBeforeAttrChanged")
fun bindSelectedDaysBeforeListener(view: ListPicker, attrChange: InverseBindingListener) {
    view.setSelectionListener(object: ListPicker.SelectionListener {
        override fun onItemSelected(picker: ListPicker?, position: Int, item: String?, id: Int) {
            // The item string is ignored; the notice fires only once the view holds a selection.
            view.selectedDaysBefore?.let {
                attrChange.onChange()
            }
        }

    })
}
