/*
 * Binding adapters that pass layout values to WifiComponent setters: the password area visibility,
 * the password text, and the access point name together with its show flag, which must both be
 * bound. The plain functions below forward to these adapters and skip null values.
 */
@file:JvmName("WifiBindingAdapter")

package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("passwordVisibility")
fun bindPasswordVisibility(component: WifiComponent, passwordVisibility: Int) {
    component.setPasswordAreaVisibility(passwordVisibility)
}

@BindingAdapter("password")
fun bindPassword(component: WifiComponent, password: String) {
    component.setPasswordText(password)
}

@BindingAdapter(value = ["ssidName", "showSsid"], requireAll = true)
fun bindSsidName(component: WifiComponent, ssidName: String, showSsid: Boolean) {
    component.setAccessPointValue(ssidName, showSsid)
}

// The names the home screen's binding calls; its first pass, before the view model is set, passes null.
fun setPasswordVisibility(component: WifiComponent, passwordVisibility: Int) = bindPasswordVisibility(component, passwordVisibility)

fun setSsidOrDefault(component: WifiComponent, ssidOrDefault: String?) {
    // A null value leaves the component's current text in place until a non-null one arrives.
    ssidOrDefault?.let { bindPassword(component, it) }
}

fun setSsidData(component: WifiComponent, ssidData: String?, loading: Boolean) {
    // Null data skips the update rather than clearing the shown name.
    ssidData?.let { bindSsidName(component, it, loading) }
}
