package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

/**
 * Null name and address are passed through to the header as they are.
 */
@BindingAdapter("name")
fun bindName(view: CustomerCustomHeader, customerName: String?) {
    view.setCustomerName(customerName)
}

@BindingAdapter("address")
fun bindAddress(view: CustomerCustomHeader, address: String?) {
    view.setCustomerAddress(address)
}

/**
 * True shows the address, false hides it.
 */
@BindingAdapter("showInfo")
fun bindShowInfo(view: CustomerCustomHeader, value: Boolean) {
    view.setAddressVisible(value)
}
