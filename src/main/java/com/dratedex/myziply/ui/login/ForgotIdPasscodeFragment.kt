/*
 * Last step of ID recovery: the account number from the arguments goes into
 * ForgotIdPasscodeFragmentViewModel before any observer is attached, and the passcode form drives
 * the submit button. Besides success there are two exits. The header's back arrow goes one step
 * up, while cancelEvent pops straight back to the login screen already on the stack. Loading,
 * generic errors and network problems go through the base fragment's helpers and the
 * activity-scoped view model.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.LoginBinding5

/**
 * Recovers the Ziply ID with the account number from the previous step and the account
 * passcode; the recovered ID goes back to login under forgot_id_address.
 */
class ForgotIdPasscodeFragment : BaseFragment() {

    /**
     * Lazy, so the view model is created when the binding first uses it in onCreateView.
     */
    private val passcodeViewModel by lazy {
        obtainViewModel(ForgotIdPasscodeFragmentViewModel::class.java)
    }

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val binding = DataBindingUtil.inflate<LoginBinding5>(
            inflater, R.layout.forgot_id_passcode_fragment,
            container, false
        )

        binding.viewModel = passcodeViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:forgot your ziply id passcode")
            trackAction("app:forgot your ziply id passcode")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The account number found on the previous step; without it an empty id is sent.
        passcodeViewModel.setAccountEmail(arguments?.getString("forgot_id_account_number") ?: "")
        // Header title, as a string resource id.
        passcodeViewModel.statusCode.value = R.string.forgot_id_title

        // Any property change in the form state recomputes whether submit is enabled.
        passcodeViewModel.getFormState().addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                passcodeViewModel.updateSubmitEnabled()
            }
        })

        // The header's back arrow clears the passcode and fires passcodeResetEvent.
        passcodeViewModel.passcodeResetEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        passcodeViewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
            // Non-inclusive pop: the existing login screen is kept and shown again, without the
            // recovered ID. recoveredEmailEvent instead builds a new login screen that carries the
            // ID.
            onboardingRouter.popBackStack(R.id.loginFragment, false)
        })

        passcodeViewModel.recoveredEmailEvent.observe(viewLifecycleOwner, Observer {
            val args = Bundle().apply { putString("forgot_id_address", it) }
            // Inclusive pop removes the old login screen and every recovery step before the new
            // login screen is added.
            val options = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()
            onboardingRouter.navigateToLogin(options, args)
        })

        passcodeViewModel.failureEvent.observe(viewLifecycleOwner, Observer {
            // A failed lookup stays on this screen with a snackbar, so another passcode can be
            // entered.
            showSnackbar(getString(R.string.forgot_id_not_found))
        })

        passcodeViewModel.genericErrorEvent.observe(viewLifecycleOwner) {
            showGenericError()
        }

        // Relayed with postValue, so only the latest of several quick posts reaches the
        // activity-scoped observers.
        passcodeViewModel.loading.observe(viewLifecycleOwner, {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        passcodeViewModel.appUpdateEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
