/*
 * Drives the reset-password screen by binding the activity-scoped ResetPasswordViewModel to the
 * layout and reacting to its events with navigation or snackbars. Because the view model outlives
 * this view, the property callback on its fields is added in onViewCreated and removed in
 * onDestroyView. Every field change asks the view model to recompute whether submit is enabled.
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
import com.dratedex.myziply.databinding.LoginBinding

class ResetPasswordFragment : BaseFragment() {

    /**
     * Scoped to the activity, so its state persists across the screens of the same activity.
     */
    private val resetPasswordViewModel by activityViewModels<ResetPasswordViewModel>()

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Kept as a field so the same instance can be removed later; a new anonymous object could not
     * be matched for removal.
     */
    private val fieldsChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(
            sender: Observable?,
            propertyId: Int
        ) {
            resetPasswordViewModel.updateSubmitEnabled()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val binding = DataBindingUtil.inflate<LoginBinding>(
            inflater, R.layout.reset_password_fragment,
            container, false
        )

        binding.loginViewModel = resetPasswordViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:reset password")
            trackAction("app:reset password")
        }
    }

    override fun onDestroyView() {
        // Without this, the longer-lived fields object would keep a reference to this fragment,
        // and each recreated view would add another callback.
        resetPasswordViewModel.fields.removeOnPropertyChangedCallback(fieldsChangedCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes null when there are no arguments or the key is absent.
        resetPasswordViewModel.setEmail(arguments?.getString("authenticated_account_token"))

        resetPasswordViewModel.errorMessage.value = R.string.login_reset_password

        resetPasswordViewModel.clearFieldsEvent.observe(viewLifecycleOwner, Observer {
            onboardingRouter.navigateUp()
        })

        resetPasswordViewModel.navigateSuccessEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Pops the back stack up to and including loginFragment, so back from the new
                // login screen does not return into the reset flow.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.loginFragment, true)
                    .build()

                onboardingRouter.navigateToLogin(options)
            }
        )

        resetPasswordViewModel.fields.addOnPropertyChangedCallback(fieldsChangedCallback)

        resetPasswordViewModel.cancelEvent.observe(viewLifecycleOwner, Observer {
            // Null arguments mean the code-validation screen gets no token, email or option id
            // here.
            onboardingRouter.navigateToForgotPasswordCodeValidation(null)
        })

        resetPasswordViewModel.invalidEmailEvent.observe(
            viewLifecycleOwner,
            Observer {
                val message = getString(R.string.forgot_password_criteria_error)
                showSnackbar(message)
            }
        )

        resetPasswordViewModel.mismatchEvent.observe(
            viewLifecycleOwner,
            Observer {
                val message = getString(R.string.forgot_password_criteria_match_error)
                showSnackbar(message)
            }
        )

        resetPasswordViewModel.loading.observe(viewLifecycleOwner, {
            // Forwards loading to the activity-wide dialog flag; postValue delivers it on the main
            // thread.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        resetPasswordViewModel.appUpdateEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }
}
