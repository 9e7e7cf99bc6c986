/*
 * Passcode creation runs on the activity-scoped OnboardingViewModel, shared with the other
 * onboarding screens. A property callback re-validates both entries on each change, and a mismatch
 * shows a snackbar. createPasscodeNavEvent carries the next destination, and the onboarding flags
 * are forwarded to it. onViewCreated passes the login_onboarding argument to the view model,
 * resets the shared state, then sets the title and attaches observers. Because the view model
 * outlives this view, the inputs callback is added per view and removed in onDestroyView.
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
import com.dratedex.myziply.databinding.PasscodeBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

/**
 * Creates the account passcode (PIN) after the profile was created, or after a sign-in that found
 * no passcode (login_onboarding).
 */
class CreatePasscodeFragment : BaseFragment() {

    /**
     * The factory only runs if the activity holds no OnboardingViewModel yet, so the router it
     * receives comes from whichever screen first created the view model.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory(router)
    }
    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    // Both entries need 5 characters; whether they match is checked on submit. The callback is
    // removed with the view, so it does not run on the later screens that share the inputs.
    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.validateNewPasscode()
        }
    }

    /**
     * The LiveData observers end with viewLifecycleOwner on their own; only the data-binding
     * callback needs the manual removal in onDestroyView.
     */
    private fun setupObservers() {
        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        // A mismatch only shows a snackbar; no navigation happens.
        onboardingViewModel.passcodeMismatchEvent.observe(viewLifecycleOwner) {
            showSnackbar(getString(R.string.onboarding_passcode_mismatch))
        }

        // The emitted Int is the action to the next step (notifications or add phone number).
        onboardingViewModel.createPasscodeNavEvent.observe(
            viewLifecycleOwner,
            Observer<Int> {
                val bundle = Bundle()
                // A missing argument counts as false. The two incoming flags are copied through
                // unchanged, and track_passcode_creation is always set to true here.
                bundle.putBoolean("login_onboarding", arguments?.getBoolean("login_onboarding") ?: false)
                bundle.putBoolean("track_profile_creation", arguments?.getBoolean("track_profile_creation") ?: false)
                bundle.putBoolean("track_passcode_creation", true)
                router.navigate(
                    it,
                    bundle
                )
            }
        )
        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: PasscodeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.create_passcode_fragment, container, false
            )
        binding.viewModel = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:create passcode")
        configService.trackAction("app:create passcode")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sign-in without a passcode arrives here with login_onboarding set.
        onboardingViewModel.setHasPasscode(arguments?.getBoolean("login_onboarding") ?: false)
        // Runs on every view creation, including a return from the back stack, before this screen
        // writes its title.
        onboardingViewModel.resetOnboarding()
        // Title for this screen, as a string resource id.
        onboardingViewModel.attemptCount.value = R.string.layouts_create_passcode
        setupObservers()
    }

    override fun onDestroyView() {
        // Pairs with the add in setupObservers: each view creation adds the callback once and each
        // destruction removes it.
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }
}
