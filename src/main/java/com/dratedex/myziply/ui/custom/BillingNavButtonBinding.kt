/*
 * Binding adapter that passes labelText straight to a BillingNavButton.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("labelText")
fun bindLabelText(view: BillingNavButton, value: String) {
    view.setLabelText(value)
}
