/*
 * Binding adapter that maps an InformationalImageEnum to its drawable on an
 * InformationalImageView.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import com.dratedex.myziply.R

@BindingAdapter("setInformationalImageEnum")
fun bindInformationalImage(view: InformationalImageView, value: InformationalImageEnum?) {
    // A null or any other enum value leaves the current image unchanged.
    when (value) {
        InformationalImageEnum.QuestionMark -> {
            view.setImageResource(R.drawable.ic_questionmark)
        }
        InformationalImageEnum.ExclamationMark -> {
            view.setImageResource(R.drawable.ic_exclamation)
        }
        else -> {
        }
    }
}
