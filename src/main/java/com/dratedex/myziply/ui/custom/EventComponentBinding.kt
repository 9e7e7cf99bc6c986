/*
 * Binding adapters that set an EventComponent's top and bottom text and the bottom part's
 * visibility, plus functions that forward to them under other names.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("topText")
fun bindTopText(view: EventComponent, value: String?) {
    // Null text becomes an empty string, which clears the field.
    view.setTopText(value ?: "")
}

@BindingAdapter("bottomText")
fun bindBottomText(view: EventComponent, value: String?) {
    view.setBottomText(value ?: "")
}

@BindingAdapter("showBottom")
fun bindShowBottom(view: EventComponent, value: Boolean) {
    view.setBottomVisibility(value)
}

// The names the home screen's binding calls.
fun setTitle(view: EventComponent, value: String?) = bindTopText(view, value)

fun setDescription(view: EventComponent, value: String?) = bindBottomText(view, value)

fun setDetailVisibility(view: EventComponent, value: Boolean) = bindShowBottom(view, value)
