/*
 * Binding adapters that give a PaymentMethodSelected its text and an image resource id; data
 * binding tells labelText here from BillingNavButton's by the view type.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("labelText")
fun bindPaymentMethodText(view: PaymentMethodSelected, value: String) {
    view.setPaymentMethodText(value)
}

@BindingAdapter("labelImage")
fun bindPaymentMethodImage(view: PaymentMethodSelected, value: Int) {
    view.setPaymentMethodImage(value)
}
