/*
 * Shows the account-not-located step of onboarding, bound to the same activity-scoped
 * OnboardingViewModel as the other onboarding fragments. Each start reports the page name and
 * action. Each time its view is created, the code calls resetOnboarding. It registers no observers
 * or callbacks.
 */
package com.dratedex.myziply.ui.onboarding.incompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.OnboardingHeaderBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class IncompleteOnboardingFragment : BaseFragment() {
    /**
     * The factory is used only if the activity has no OnboardingViewModel yet; otherwise the
     * shared instance is returned.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory(ziplyRouter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: OnboardingHeaderBinding = DataBindingUtil.inflate(
            inflater, R.layout.incomplete_onboarding_fragment, container, false
        )
        binding.viewModel = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:onboarding account not located")
        configService.trackAction("app:onboarding account not located")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including a return from the back stack, and not just
        // the first one.
        onboardingViewModel.resetOnboarding()
    }

    /**
     * Nothing is registered here, so there is nothing to remove before the base cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
