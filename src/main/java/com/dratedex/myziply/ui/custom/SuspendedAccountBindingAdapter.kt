/*
 * Two-way data binding for the buttonClicked attribute of SuspendedAccountComponent: the binding
 * writes the value in, reads it back through the inverse adapter, and hears of changes through a
 * callback registered on the component.
 */
@file:JvmName("SuspendedAccountBindingAdapter")

package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("buttonClicked")
fun bindButtonClicked(component: SuspendedAccountComponent, buttonClicked: Boolean) {
    component.buttonClicked = buttonClicked
}

@InverseBindingAdapter(attribute = "buttonClicked")
fun inverseButtonClicked(component: SuspendedAccountComponent): Boolean = component.buttonClicked

@BindingAdapter("app:buttonClickedAttrChanged")
fun bindButtonClickedListener(component: SuspendedAccountComponent, attrChange: InverseBindingListener) {
    val booleanCallback = object : BooleanCallback {
        override fun onValueChanged(value: Boolean?) {
            // A null value is dropped, so the binding is not asked to read the attribute back.
            value?.let {
                attrChange.onChange()
            }
        }

    }

    component.addCallback(booleanCallback)
}
