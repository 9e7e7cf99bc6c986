/*
 * Second step of password reset: the token, email and option id from the arguments are handed to
 * ForgotPasswordCodeValidationViewModel, and the typed code's length is re-checked on every
 * change. A verified code leads on to the reset screen. The email is read once and used twice: for
 * the view model and for the message that names where the code was sent. All observers follow the
 * view lifecycle and are registered in onViewCreated, after the layout is bound.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.LoginBinding6

/**
 * Checks the code sent for a password reset; the verified token goes on to the reset screen
 * under authenticated_account_token.
 */
class ForgotPasswordCodeValidationFragment : BaseFragment() {

    /**
     * Lazy, so the view model is created when the binding first uses it in onCreateView.
     */
    private val codeValidationViewModel by lazy {
        obtainViewModel(ForgotPasswordCodeValidationViewModel::class.java)
    }

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val binding = DataBindingUtil.inflate<LoginBinding6>(
            inflater, R.layout.forgot_password_code_validation_fragment,
            container, false
        )

        binding.viewModel = codeValidationViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:forgot your password code verification")
            trackAction("app:forgot your password code verification")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys ForgotPasswordFragment puts; a missing one is sent as an empty string.
        val email = arguments?.getString("forgot_password_account_email") ?: ""
        // The order is token, email, option id. They are passed before any observer is attached,
        // so they are in place by the time a code can be submitted.
        codeValidationViewModel.setAccountDetails(
            arguments?.getString("forgot_password_account_token") ?: "",
            email,
            arguments?.getString("forgot_password_account_option_id") ?: ""
        )

        // codeLength receives the title's string resource id.
        codeValidationViewModel.codeLength.value = R.string.forgot_your_password
        // The sent-code message is formatted with the email, or with an empty string if the
        // argument was missing.
        codeValidationViewModel.errorMessage.value = getString(R.string.forgot_password_code_sent, email)

        codeValidationViewModel.code.observe(viewLifecycleOwner, Observer {
            // A null code counts as length 0. Each change re-checks the length, so typing a third
            // character passes 3.
            codeValidationViewModel.validateCodeLength(it?.length ?: 0)
        })

        // ResetPasswordFragment reads the verified token under this key.
        codeValidationViewModel.tokenEvent.observe(viewLifecycleOwner, Observer {
            val args = Bundle().apply { putString("authenticated_account_token", it) }
            onboardingRouter.navigateToResetPassword(args)
        })

        codeValidationViewModel.invalidCodeEvent.observe(viewLifecycleOwner, Observer {
            // An unaccepted code keeps this screen and shows a snackbar, so another code can be
            // typed.
            showSnackbar(getString(R.string.forgot_password_invalid_code))
        })

        codeValidationViewModel.backEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        codeValidationViewModel.genericErrorEvent.observe(viewLifecycleOwner) {
            showGenericError()
        }

        codeValidationViewModel.isLoading.observe(viewLifecycleOwner, {
            // This view model names its loading flag isLoading; it is relayed to the
            // activity-scoped view model like the others.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        codeValidationViewModel.appUpdateEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
