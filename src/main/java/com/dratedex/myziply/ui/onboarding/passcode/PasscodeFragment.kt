/*
 * Binds the shared, activity-scoped OnboardingViewModel to the passcode entry layout. The fragment
 * only resets the shared state, sets the title, watches the input length, and surfaces the
 * loading, invalid-passcode and network events. No navigation event is observed here, so this
 * fragment never navigates by itself. The inputs callback is added in onViewCreated and removed in
 * onDestroyView, so it follows the view's lifetime rather than the view model's.
 */
package com.dratedex.myziply.ui.onboarding.passcode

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
import com.dratedex.myziply.databinding.OnboardingBinding5
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

/**
 * Identity check with the account's existing passcode, offered when account discovery returns a
 * passcode option.
 */
class PasscodeFragment : BaseFragment() {

    /**
     * The factory only runs if the activity holds no OnboardingViewModel yet; otherwise the
     * existing one is returned.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels {
        OnboardingViewModelFactory(ziplyRouter)
    }

    /**
     * Activity-scoped; this screen only posts its loading flag into it.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    // Submit is enabled from 5 characters on. The callback is removed with the view, so it does
    // not run on the later screens that share the inputs.
    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.validatePasscodeLength()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: OnboardingBinding5 = DataBindingUtil.inflate(
            inflater, R.layout.passcode_fragment, container, false
        )
        binding.onboardingViewModel = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:onboarding passcode")
        configService.trackAction("app:onboarding passcode")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, including on return from the back stack.
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value = R.string.onboarding_identity_verification
        observeViewModel()
    }

    private fun observeViewModel() {
        // Added on each view creation and removed in onDestroyView, so it is never registered
        // twice.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        // postValue delivers on the main thread; only the last of several quick posts reaches
        // observers.
        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        // Raised when the passcode is not accepted; the view model then moves on to the next way.
        onboardingViewModel.emailErrorEvent.observe(viewLifecycleOwner, {
            showSnackbar(getString(R.string.onboarding_invalid_passcode))
        })

        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }

    override fun onDestroyView() {
        // Pairs with the add in observeViewModel, one for one.
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }
}
