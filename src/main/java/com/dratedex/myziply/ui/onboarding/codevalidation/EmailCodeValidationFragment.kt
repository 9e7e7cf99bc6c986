/*
 * Runs the emailed-code step in one of two modes, chosen from fragment arguments: the onboarding
 * flow or the forgot-password flow. Both modes put a resource id in attemptCount and an email
 * message in ssnInput of the OnboardingViewModel scoped to the activity. Both also pass each
 * verificationCode edit to validateAttempts as a length. Only the onboarding mode resets the view
 * model and registers the error, loading and network observers from bindLiveEvents, while
 * forgot-password registers just the code observer. Each mode sends its own page name and action
 * to configService.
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
import com.dratedex.myziply.databinding.OnboardingNameBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class EmailCodeValidationFragment : BaseFragment() {

    private val onboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory(
            ziplyRouter
        )
    }
    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Reset runs before the fields are assigned and the observers attach; the email shown here
     * comes from the shared view model.
     */
    private fun setupCodeFlow() {
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value =
            R.string.onboarding_identity_verification
        onboardingViewModel.ssnInput.value = getString(
            R.string.onboarding_email_code_validation_message,
            onboardingViewModel.email
        )
        bindLiveEvents()
        configService.run {
            val state = "app:onboarding email code verification"
            setPageName(state)
            trackAction(state)
        }
    }

    private fun bindLiveEvents() {
        onboardingViewModel.emailErrorEvent.observe(viewLifecycleOwner, {
            showSnackbar(getString(R.string.onboarding_invalid_code))
        })

        // A null code counts as length 0.
        onboardingViewModel.verificationCode.observe(viewLifecycleOwner, Observer {
            onboardingViewModel.validateAttempts(it?.length ?: 0)
        })

        // After the max-attempts snackbar, validateAttempts is called with no argument, so its
        // default applies.
        onboardingViewModel.invalidCodeEvent.observe(viewLifecycleOwner, {
            showSnackbar(getString(R.string.onboarding_invalid_code_max_attempts))
            onboardingViewModel.validateAttempts()
        })

        onboardingViewModel.genericErrorEvent.observe(viewLifecycleOwner, {
            showGenericError()
        })

        // postValue delivers on the main thread later; only the latest of several quick posts
        // reaches the dialog flag.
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
    ): View {
        val binding =
            DataBindingUtil.inflate<OnboardingNameBinding>(
                inflater, R.layout.email_code_validation_fragment,
                container, false
            ).apply {
                // Binds to viewLifecycleOwner, so layout observers follow the view lifecycle.
                viewModel = onboardingViewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle yields null for both keys.
        val forgotPasswordToken = arguments?.getString("forgot_password_account_token")
        val forgotPasswordEmail = arguments?.getString("forgot_password_account_email")
        // A null or empty token selects the onboarding flow; any other token selects
        // forgot-password, even when the email is null.
        if (forgotPasswordToken.isNullOrEmpty()) {
            setupCodeFlow()
        } else {
            setupForgotPasswordFlow(forgotPasswordEmail)
        }
    }

    private fun setupForgotPasswordFlow(forgotPasswordEmail: String?) {
        onboardingViewModel.attemptCount.value =
            R.string.forgot_your_password
        // A null email is shown as an empty string in the message.
        onboardingViewModel.ssnInput.value = getString(
            R.string.onboarding_email_code_validation_message,
            forgotPasswordEmail ?: ""
        )

        onboardingViewModel.verificationCode.observe(viewLifecycleOwner, Observer {
            onboardingViewModel.validateAttempts(it?.length ?: 0)
        })

        configService.run {
            val state = "app:forgot your password"
            setPageName(state)
            trackAction(state)
        }
    }

    /**
     * Observers need no removal here, since each one was registered against viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
