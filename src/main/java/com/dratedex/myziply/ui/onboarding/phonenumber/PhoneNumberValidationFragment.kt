/*
 * Binds the shared OnboardingViewModel to a confirmation layout, and fills its message with the
 * phone number held in that view model, passed through formatPhoneNumber. Unlike the input
 * screens, it registers no property callback. It resets the shared state, sets the title and
 * message, then relays only loading and network errors.
 */
package com.dratedex.myziply.ui.onboarding.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.util.formatPhoneNumber
import com.dratedex.myziply.databinding.OnboardingBinding7
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

/**
 * Asks before a verification code is sent by text message to the number that account discovery
 * returned.
 */
class PhoneNumberValidationFragment : BaseFragment() {

    /**
     * The factory only runs if the activity holds no OnboardingViewModel yet, so the phone number
     * set by earlier steps is still there.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory(ziplyRouter)
    }
    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // apply sets the bound view model and lifecycle owner before the root is returned.
        val binding =
            DataBindingUtil.inflate<OnboardingBinding7>(
                inflater,
                R.layout.phone_number_validation_fragment, container, false
            ).apply {
                viewModel = onboardingViewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // One string serves as both page name and action, so the two tracking calls stay in step.
        val state = "app:onboarding text message request"
        configService.run {
            setPageName(state)
            trackAction(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation resets the shared view model before the title and message below are
        // written.
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value =
            R.string.onboarding_identity_verification
        // The number the code goes to, as discovery returned it (masked).
        onboardingViewModel.message.value = formatPhoneNumber(onboardingViewModel.phoneNumber)

        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            // postValue delivers on the main thread; only the last of several quick posts reaches
            // observers.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }
}
