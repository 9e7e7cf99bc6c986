/*
 * Second step of ID recovery: the account-number form is bound to its own view model, and that
 * view model's one-shot events become navigation, a snackbar or a dialog. The view model is
 * created lazily, on first use when the layout is bound in onCreateView. The observers are
 * registered afterwards in onViewCreated against the view's lifecycle, so they are dropped and
 * registered again whenever the view is recreated. Loading state is not shown here; it is relayed
 * to the activity-scoped MainActivityViewModel.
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
import com.dratedex.myziply.databinding.LoginBaseBinding

/**
 * Looks the account up by its number; an account with a passcode goes on to the passcode step
 * with the number under forgot_id_account_number.
 */
class ForgotIdAccountNumberFragment : BaseFragment() {

    /**
     * Created on first access, which is the binding in onCreateView; every later use in
     * onViewCreated gets the same instance.
     */
    private val accountNumberViewModel by lazy {
        obtainViewModel(ForgotIdAccountNumberFragmentViewModel::class.java)
    }

    /**
     * Shared with the hosting activity and its other fragments; this screen only writes its
     * loading flag into it.
     */
    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the mode on the activity's window, so the window pans to keep the focused field
        // visible instead of resizing. The mode stays on the window after this screen is left.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val binding = DataBindingUtil.inflate<LoginBaseBinding>(
            inflater, R.layout.forgot_id_account_number_fragment,
            container, false
        )

        binding.loginViewModel = accountNumberViewModel
        // LiveData bound in the layout only updates with a lifecycle owner; the view's owner stops
        // those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:forgot your ziply id account number")
            trackAction("app:forgot your ziply id account number")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // statusCode receives a string resource id here, the header title.
        accountNumberViewModel.statusCode.value = R.string.forgot_id_title

        // Every property change in the form state recomputes whether submit is enabled.
        accountNumberViewModel.getFormState().addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                accountNumberViewModel.updateSubmitEnabled()
            }
        })

        // The header's back arrow returns to the email step.
        accountNumberViewModel.recoverEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        // Both this event and accountFoundEvent open the passcode step, but this one passes no
        // arguments, so that step falls back to an empty account number.
        accountNumberViewModel.passcodeEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateToForgotIdPasscode(null)
        })

        accountNumberViewModel.accountFoundEvent.observe(viewLifecycleOwner, Observer {
            val args = Bundle().apply { putString("forgot_id_account_number", it) }
            onboardingRouter.navigateToForgotIdPasscode(args)
        })

        accountNumberViewModel.fallbackEvent.observe(viewLifecycleOwner, Observer {
            showSnackbar(getString(R.string.forgot_id_no_passcode))
        })

        accountNumberViewModel.genericErrorEvent.observe(viewLifecycleOwner) {
            showGenericError()
        }

        // postValue hands the flag to the main thread; if several are posted before it runs, only
        // the last reaches observers.
        accountNumberViewModel.loading.observe(viewLifecycleOwner, {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        accountNumberViewModel.appUpdateEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
