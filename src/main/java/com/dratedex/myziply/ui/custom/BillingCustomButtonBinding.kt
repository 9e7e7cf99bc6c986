package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity

@BindingAdapter("buttonLabel")
fun bindButtonLabel(view: BillingCustomButton, value: String) {
    view.setButtonLabel(value)
}

@BindingAdapter("amount")
fun bindAmount(view: BillingCustomButton, amount: String) {
    // Prefixes a literal dollar sign, so "12.50" becomes "$12.50".
    view.setAmountText("$$amount")
}

@BindingAdapter("outlineColor")
fun bindOutlineColor(view: BillingCustomButton, colorResId: Int) {
    // colorResId must be a color resource id, not an ARGB value. It is resolved against the view's
    // resources.
    view.setOutlineColor(view.resources.getColor(colorResId))
}

@BindingAdapter("toggleOnOff")
fun bindToggleOnOff(view: BillingCustomButton, toggle: FloatingActionMenuActivity.FabOnOff) {
    view.setOnOffState(toggle)
}
