/*
 * Runs the text-message code step of onboarding against an OnboardingViewModel scoped to the
 * activity, so the other screens of that activity share it. onViewCreated resets the view model,
 * puts a resource id in attemptCount and a formatted-phone message in username, then registers
 * observers. Those observers turn view-model events into snackbars, the no-internet dialog and the
 * activity's update dialog. They also pass each code edit to validateAttempts as a length.
 */
package com.dratedex.myziply.ui.onboarding.codevalidation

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
import com.dratedex.myziply.databinding.OnboardingBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class CodeValidationFragment : BaseFragment() {

    /**
     * The factory is used only when the activity has no OnboardingViewModel yet; otherwise the
     * existing instance and its data are returned.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory(ziplyRouter)
    }
    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    private fun bindLiveEvents() {
        onboardingViewModel.genericErrorEvent.observe(viewLifecycleOwner, {
            showSnackbar(getString(R.string.onboarding_invalid_code))
        })

        // A null code is passed as length 0, so clearing the field still reaches validateAttempts.
        onboardingViewModel.code.observe(viewLifecycleOwner, Observer {
            onboardingViewModel.validateAttempts(it?.length ?: 0)
        })

        onboardingViewModel.invalidCodeEvent.observe(viewLifecycleOwner, {
            showSnackbar(getString(R.string.onboarding_invalid_code_max_attempts))
            onboardingViewModel.validateAttempts()
        })

        // postValue hands the value to the main thread later; if several arrive before then, only
        // the last reaches updateDialogVisible.
        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<OnboardingBinding>(
                inflater,
                R.layout.code_validation_fragment, container, false
            ).apply {
                viewModel = onboardingViewModel
                // Binds to viewLifecycleOwner, so layout observers follow the view lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    /**
     * Runs on every start, so coming back to this screen sends the page name and action again.
     */
    override fun onStart() {
        super.onStart()

        val state = "app:onboarding text message verification"
        configService.run {
            setPageName(state)
            trackAction(state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingViewModel.resetOnboarding()
        // attemptCount receives a string resource id here, not a number.
        onboardingViewModel.attemptCount.value =
            R.string.onboarding_identity_verification
        onboardingViewModel.username.value =
            getString(
                R.string.onboarding_code_validation_message,
                formatPhoneNumber(onboardingViewModel.phoneNumber)
            )
        // Observers are attached after the fields above are set, and are removed with the view, so
        // a recreated view does not stack duplicates.
        bindLiveEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
