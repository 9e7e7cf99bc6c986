/*
 * Drives the forgot-password screen by binding ForgotPasswordFragmentViewModel to the layout,
 * re-checking the email on every edit and turning each event the view model emits into navigation,
 * a dialog or a snackbar. The view model decides outcomes, and this class only reacts to them.
 * Loading state is passed to the activity-scoped MainActivityViewModel, which is shared by every
 * fragment of the same activity.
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
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.databinding.OnboardingLoginBinding

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Created on first access, which is after the fragment is attached, because onCreateView is
     * the first place it is read.
     */
    private val fragmentViewModel by lazy {
        obtainViewModel(ForgotPasswordFragmentViewModel::class.java)
    }

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the activity window, not just this fragment, so the window pans to keep the focused
        // field visible instead of being resized.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val binding = DataBindingUtil.inflate<OnboardingLoginBinding>(
            inflater, R.layout.forgot_password_fragment,
            container, false
        )

        binding.loginViewModel = fragmentViewModel
        // Without a lifecycle owner, LiveData used in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:forgot your password")
            trackAction("app:forgot your password")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds a string resource id, not text, and is reset to it each time the view is created.
        fragmentViewModel.errorCode.value = R.string.forgot_your_password

        fragmentViewModel.emailInput.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on any property change of emailInput, so validation follows every
                // keystroke.
                fragmentViewModel.validateEmail()
            }
        })

        // Observers use viewLifecycleOwner so they stop when the view is destroyed, and a
        // recreated view does not stack duplicates.
        fragmentViewModel.resetSuccessEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        fragmentViewModel.verifiedEvent.observe(viewLifecycleOwner, Observer {
            // These key strings must match the keys the code-validation destination reads from its
            // arguments.
            val args = Bundle()
            args.putString("forgot_password_account_token", it.token)
            args.putString("forgot_password_account_email", it.address)
            args.putString("forgot_password_account_option_id", it.authOptionId)

            onboardingRouter.navigateToForgotPasswordCodeValidation(args)
        })

        fragmentViewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
            // Cancel returns the user to the previous screen, leaving the flow.
            onboardingRouter.navigateUp()
        })

        fragmentViewModel.pendingEvent.observe(
            viewLifecycleOwner,
            Observer {

                val alert = AlertDialogFragment(
                    AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
                    message = getString(R.string.forgot_your_password_account_not_found),
                    positiveButtonText = getString(R.string.ok)
                )

                // requireFragmentManager throws IllegalStateException if the fragment is not
                // attached when the event arrives.
                alert.show(requireFragmentManager(), "forgot_password_dialog")
            }
        )

        fragmentViewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            val message = getString(R.string.forgot_your_password_too_many_attempts)
            showSnackbar(message)
        })

        fragmentViewModel.genericErrorEvent.observe(viewLifecycleOwner) {
            showGenericError()
        }

        fragmentViewModel.loading.observe(viewLifecycleOwner, {
            // postValue hands the value to the main thread; if several values are posted before it
            // runs, only the last one is delivered.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        fragmentViewModel.appUpdateEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
