/*
 * First step of ID recovery: the email form is bound to ForgotIdFragmentViewModel, and its events
 * lead back up the stack, on to the account-number lookup, or to a new login screen. Observers are
 * tied to the view lifecycle and registered in onViewCreated, after onCreateView has bound the
 * layout and so created the lazily obtained view model. Page tracking runs in onStart, so it
 * repeats whenever the screen becomes visible again, for example on return from the account-number
 * step.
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
import com.dratedex.myziply.databinding.LoginBinding4

/**
 * Recovers the Ziply ID by email; the recovered ID goes back to login under forgot_id_address.
 */
class ForgotIdFragment : BaseFragment() {

    /**
     * Lazy, so the view model is obtained on its first use by the binding in onCreateView.
     */
    private val forgotIdViewModel by lazy {
        obtainViewModel(ForgotIdFragmentViewModel::class.java)
    }

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies to the whole activity window, not just this screen, and nothing here resets it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val binding = DataBindingUtil.inflate<LoginBinding4>(
            inflater, R.layout.forgot_id_fragment,
            container, false
        )

        binding.viewModel = forgotIdViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:forgot your ziply id")
            trackAction("app:forgot your ziply id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header shows the screen title.
        forgotIdViewModel.statusCode.value = R.string.forgot_id_title

        // Each change in the form state re-evaluates whether submit is enabled.
        forgotIdViewModel.formState.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                forgotIdViewModel.updateSubmitEnabled()
            }
        })

        // The header's back arrow clears the email and fires continueEvent.
        forgotIdViewModel.continueEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        // Same effect as continueEvent: both pop this screen off the stack.
        forgotIdViewModel.backEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        forgotIdViewModel.changeAccountEvent.observe(viewLifecycleOwner, Observer {
            // Leads to the lookup by account number, which continues to the passcode step.
            onboardingRouter.navigateToForgotIdAccountNumber()
        })

        // Login reads the recovered ID under this key and fills the ID field with it.
        forgotIdViewModel.emailEvent.observe(viewLifecycleOwner, Observer {
            val args = Bundle().apply { putString("forgot_id_address", it) }
            // Popping up to loginFragment inclusively removes the old login screen together with
            // the recovery screens, so back from the new login screen returns to neither.
            val options = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()
            onboardingRouter.navigateToLogin(options, args)
        })

        // A failed lookup does not navigate; the snackbar appears and the email stays editable
        // here.
        forgotIdViewModel.failureEvent.observe(viewLifecycleOwner, Observer {
            showSnackbar(getString(R.string.forgot_id_not_found))
        })

        forgotIdViewModel.genericErrorEvent.observe(viewLifecycleOwner) {
            showGenericError()
        }

        // postValue delivers on the main thread; only the last of several quick posts reaches
        // observers.
        forgotIdViewModel.loading.observe(viewLifecycleOwner, {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        forgotIdViewModel.appUpdateEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
