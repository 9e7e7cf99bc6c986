/*
 * Shows the social-number and date-of-birth onboarding form by binding its layout to an
 * OnboardingViewModel shared across the activity. onViewCreated resets that model, puts a string
 * resource id into attemptCount and only then calls observeEvents, which wires the model's
 * loading, phone-valid and network-error events and its inputs to this screen and the activity.
 * The inputs callback is added in observeEvents and removed in onDestroyView, so it lives exactly
 * as long as the view. onStart reports the page to configService each time the fragment starts.
 */
package com.dratedex.myziply.ui.onboarding.socialnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.OnboardingFormBinding2
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class SocialNumberFragment: BaseFragment() {

    // Shared with the hosting activity so every onboarding step sees the same state
    private val onboardingViewModel:OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory(ziplyRouter)
    }
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Kept as a field so onDestroyView can remove the same instance that was added. Any property
     * change re-runs validation, whichever property changed.
     */
    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(dataBinding: Observable, propertyId: Int) {
            onboardingViewModel.validateDobInputs() }
    }

    private fun observeEvents()
    {
        // Forwards each loading value to the activity's dialog flag with postValue, which delivers
        // it on the main thread rather than setting it at once.
        val def:Observer<Boolean> = Observer<Boolean> {
            activityViewModel.updateDialogVisible.postValue(it)
        }
        // Moves the cursor to the end of the date-of-birth field; null text gives position 0.
        onboardingViewModel.phoneValidEvent.observe(viewLifecycleOwner, {requireView().findViewById<TextInputEditText>(R.id.onboarding_date_of_birth_edit_text).setSelection(requireView().findViewById<TextInputEditText>(R.id.onboarding_date_of_birth_edit_text).text?.length ?:0 )})

        // Every change to the inputs re-runs date-of-birth validation. The callback is
        // removed when the view is destroyed.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        onboardingViewModel.loading.observe(viewLifecycleOwner,def )
        // Any network error opens the no-internet dialog, whatever the event's value.
        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner,{showNoInternetDialog()} )

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<OnboardingFormBinding2>(inflater, R.layout.social_number_fragment, container, false)

        binding.viewModel = onboardingViewModel
        // Lets the binding observe LiveData from the layout, with the view lifecycle as owner.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Page name and tracked action use the same key and are sent on every start, not only the
        // first.
        configService.setPageName("app:onboarding ssn dob")
        configService.trackAction("app:onboarding ssn dob")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before observeEvents, so the observers attach only after the reset.
        onboardingViewModel.resetOnboarding()
        // attemptCount receives a string resource id here, not a number of attempts.
        onboardingViewModel
            .attemptCount.value = R.string.onboarding_identity_verification
        observeEvents()

    }

    override fun onDestroyView() {
        // The activity-scoped model outlives this view; without removal each view recreation would
        // stack another callback on inputs.
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }

}
