package com.dratedex.myziply.ui.onboarding

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import kotlinx.android.synthetic.main.onboarding_custom_header.view.onboarding_back
import kotlinx.android.synthetic.main.onboarding_custom_header.view.onboarding_header_text

object OnboardingBindingAdapters {

    /**
     * The lambda runs on each back tap; nothing is attached until the binding supplies a value.
     */
    @JvmStatic
    @BindingAdapter("setOnBackClicked")
    fun bindOnBackClicked(header: OnboardingHeader, func: () -> Unit) {
        header.onboarding_back.setOnClickListener {
            func()
        }
    }

    @JvmStatic
    @BindingAdapter("setPageHeader")
    fun bindPageHeader(header: OnboardingHeader, @StringRes resId: Int) {
        // A resource id of 0 means no header was given, so the text from the layout is left
        // unchanged instead of failing getString.
        if (resId != 0) {
            val headerText = header.onboarding_header_text
            headerText.text = header.context.getString(resId)
        }
    }
}
