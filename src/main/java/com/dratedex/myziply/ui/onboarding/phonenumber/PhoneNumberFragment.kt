/*
 * Binds OnboardingViewModel, held by the activity and shared across onboarding, to the
 * phone-number form, and re-checks the number on every input change. Each time the view is
 * created, the shared state is reset and the title set before any observer or callback is
 * attached. Only loading and network errors are observed here, and this fragment observes no
 * navigation event.
 */
package com.dratedex.myziply.ui.onboarding.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.databinding.OnboardingFormBinding3
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

/**
 * First onboarding step: the account is looked up by a mobile or billing phone number. It shares
 * the activity-scoped OnboardingViewModel with the other onboarding screens.
 */
class PhoneNumberFragment : BaseFragment() {

    /**
     * The factory only runs if the activity holds no OnboardingViewModel yet, so later onboarding
     * screens get this same instance.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory(ziplyRouter)
    }

    /**
     * Activity-scoped; only the loading flag is written into it.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    // Any change to the bound inputs re-checks the number (10 or more digits). The callback is
    // removed with the view: a valid number raises submitEvent, which the sign-in screen later
    // answers with the terms dialog.
    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.updateMobileValidity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: OnboardingFormBinding3 = DataBindingUtil.inflate(
            inflater, R.layout.phone_number_fragment, container, false
        )
        binding.viewModel = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:onboarding phone number")
        configService.trackAction("app:onboarding phone number")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack.
        onboardingViewModel.resetOnboarding()
        // attemptCount holds the title's string resource id.
        onboardingViewModel.attemptCount.value = R.string.onboarding_identity_verification
        observeViewModel()
    }

    private fun observeViewModel() {
        // Registered once per view; onDestroyView removes it.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            // postValue delivers on the main thread; only the latest of several quick posts
            // reaches observers.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }

    override fun onDestroyView() {
        // Matches the add in observeViewModel, one for one.
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }
}
