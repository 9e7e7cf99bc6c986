/*
 * Supplies the router to OnboardingViewModel, returning that model for any requested class through
 * an unchecked cast.
 */
package com.dratedex.myziply.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OnboardingViewModelFactory(private val router: OnboardingRouter): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OnboardingViewModel(router) as T
    }
}
