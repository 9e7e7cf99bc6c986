/*
 * Shows the sign-in credentials form, bound to the activity-scoped OnboardingViewModel, and turns
 * that view model's events into UI. The loading state goes to MainActivityViewModel's dialog flag,
 * two validation events show snackbars, and submitEvent opens the terms dialog. Changes to the
 * view model's inputs and to canSkip both call updateSignInEnabled, so the enabled state is worked
 * out again. onViewCreated resets the view model before setupObservers subscribes, and
 * onDestroyView removes the inputs callback that setupObservers added.
 */
package com.dratedex.myziply.ui.onboarding.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.databinding.SignInCredentialsBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class SignInCredentialsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment of that activity that asks for it shares this
     * instance and its state; the factory only runs when no instance exists yet.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory(router)
    }
    private val activityViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Kept as a field so onDestroyView can remove the same instance it registered; any property
     * change in inputs, whatever its propertyId, makes the view model work out the sign-in enabled
     * state again.
     */
    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.updateSignInEnabled()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupObservers() {
        // Touching the scroll area hides the soft keyboard
        requireView().findViewById<ScrollView>(ResourceIds.content_scroll).setOnTouchListener { scrollView, event ->
            KeyboardUtils.hideKeyboard(requireActivity(), scrollView)
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard is hidden.
            false
        }
        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            // postValue hands the value to the main thread later instead of setting it at once.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        // Added on every view creation and removed in onDestroyView, so it does not outlive this
        // view.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        onboardingViewModel.noNumberEvent.observe(viewLifecycleOwner) {
            showSnackbar(getString(R.string.onboarding_sign_in_credentials_password_match))
        }

        onboardingViewModel.invalidPasswordEvent.observe(viewLifecycleOwner) {
            showSnackbar(getString(R.string.onboarding_sign_in_credentials_password_criteria_match))
        }

        onboardingViewModel.canSkip.observe(viewLifecycleOwner, Observer {
            onboardingViewModel.updateSignInEnabled()
        })

        onboardingViewModel.submitEvent.observe(viewLifecycleOwner) {
            // Each submitEvent emission shows a new dialog instance under the tag "terms_dialog".
            TermsConditionsDialogFragment.newInstance().show(
                requireFragmentManager(), "terms_dialog"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With ADJUST_PAN the window pans to keep the focused field in view instead of resizing
        // the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        val binding: SignInCredentialsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.sign_in_credentials_fragment, container, false
            )
        binding.viewModel = onboardingViewModel
        // The binding observes LiveData with viewLifecycleOwner, so it unsubscribes when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:sign in credentials")
        configService.trackAction("app:sign in credentials")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared view model is reset before setupObservers subscribes, so state left by an
        // earlier screen is cleared first; attemptCount is then given this screen's string
        // resource id.
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value = R.string.onboarding_sign_in_credentials
        setupObservers()
    }

    override fun onDestroyView() {
        // Removed before super so the shared inputs no longer hold a callback tied to this
        // destroyed view.
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }

}
