/*
 * Binding adapters that wire an OnboardingHeader's back button to a callback and set its title
 * from a string resource, plus unannotated aliases that forward to them.
 */
package com.dratedex.myziply.ui.onboarding

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.dratedex.myziply.ResourceIds

object OnboardingBindingAdapters {

    @JvmStatic
    @BindingAdapter("setOnBackClicked")
    fun bindOnBackClicked(header: OnboardingHeader, func: () -> Unit) {
        // The !! throws if the header's inflated layout lacks the back view.
        header.findViewById<View>(ResourceIds.onboarding_back)!!.setOnClickListener {
            func()
        }
    }

    @JvmStatic
    @BindingAdapter("setPageHeader")
    fun bindPageHeader(header: OnboardingHeader, @StringRes resId: Int) {
        // A zero id means no resource, so the header keeps whatever text it already shows.
        if (resId != 0) {
            val headerText = header.findViewById<TextView>(ResourceIds.onboarding_header_text)!!
            headerText.text = header.context.getString(resId)
        }
    }

    // The names some bindings call.
    @JvmStatic
    fun bindBackAction(header: OnboardingHeader, func: () -> Unit) = bindOnBackClicked(header, func)

    @JvmStatic
    fun setOnBackClicked(header: OnboardingHeader, func: () -> Unit) = bindOnBackClicked(header, func)

    @JvmStatic
    fun setHeader(header: OnboardingHeader, @StringRes resId: Int) = bindPageHeader(header, resId)
}
