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

// The names the home screen's binding calls; while loading, the address shows in place of show_info.
fun setCustomerAddress(view: CustomerCustomHeader, address: String?) = bindAddress(view, address)

fun setCustomerName(view: CustomerCustomHeader, customerName: String?) = bindName(view, customerName)

fun setLoadingState(view: CustomerCustomHeader, loading: Boolean) = bindShowInfo(view, loading)
