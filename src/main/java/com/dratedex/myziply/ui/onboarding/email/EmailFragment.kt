/*
 * Shows the email verification step of onboarding and reports it as a page view and an action each
 * time the fragment starts. The layout is bound to an OnboardingViewModel shared at activity
 * scope, and a property callback on its inputs calls validateEmail on any change. When the view is
 * created, the code resets onboarding, sets attemptCount and then registers observers. The
 * callback is added there and removed in onDestroyView.
 */
package com.dratedex.myziply.ui.onboarding.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.OnboardingBinding4
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class EmailFragment : BaseFragment() {
    /**
     * Activity scope means every fragment of this activity asking for it this way gets the same
     * instance; the factory runs only when none exists yet.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory(ziplyRouter)
    }

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        // propertyId is ignored, so a change to any property of inputs triggers validation.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.validateEmail()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: OnboardingBinding4 = DataBindingUtil.inflate(
            inflater, R.layout.email_fragment, container, false
        )
        binding.viewModel = onboardingViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:onboarding email verification")
        configService.trackAction("app:onboarding email verification")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingViewModel.resetOnboarding()
        // attemptCount holds a string resource id, not a count.
        onboardingViewModel.attemptCount.value = R.string.onboarding_identity_verification
        observeViewModel()
    }

    override fun onDestroyView() {
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // This callback is not tied to viewLifecycleOwner, so onDestroyView removes it; each view
        // adds only one validateEmail callback to the shared inputs.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            // postValue hands the value to the main thread later; if several values are posted
            // before it runs, only the last one is delivered.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        onboardingViewModel.accountErrorEvent.observe(viewLifecycleOwner, {
            // The event's value is ignored, so every emission shows the same snackbar.
            showSnackbar(getString(R.string.onboarding_account_number_not_found))
        })

        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }
}
