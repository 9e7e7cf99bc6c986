/*
 * A ConstraintLayout that inflates the onboarding header layout into itself, which gives the
 * binding adapters its back view and title text.
 */
package com.dratedex.myziply.ui.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratedex.myziply.R

class OnboardingHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.onboarding_custom_header, this)
    }
}
