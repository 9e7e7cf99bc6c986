/*
 * Binding adapters that give a PreferencesOption its label text and an icon resource id.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("optionLabel")
fun bindOptionLabel(view: PreferencesOption, value: String) {
    view.setOptionLabel(value)
}

@BindingAdapter("optionIcon")
fun bindOptionIcon(view: PreferencesOption, value: Int) {
    view.setOptionIcon(value)
}
