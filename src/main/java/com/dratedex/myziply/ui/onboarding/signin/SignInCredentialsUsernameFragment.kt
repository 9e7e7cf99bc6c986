/*
 * Shows the profile-creation form on the same activity-scoped OnboardingViewModel. Input changes
 * call updateCreateProfileEnabled, and the loading state is forwarded to the activity's dialog
 * flag. signInNavEvent navigates to the emitted destination with a track_profile_creation flag,
 * and networkErrorEvent shows the no-internet dialog. onViewCreated resets the view model and sets
 * attemptCount before subscribing, and onDestroyView unregisters the inputs callback.
 */
package com.dratedex.myziply.ui.onboarding.signin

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
import com.dratedex.myziply.databinding.OnboardingFormBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class SignInCredentialsUsernameFragment : BaseFragment() {

    private val onboardingViewModel by activityViewModels<OnboardingViewModel> {
        OnboardingViewModelFactory(router)
    }
    private val activityViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Held as a field so the same instance can be removed later; any change to inputs makes the
     * view model work out the create-profile enabled state again.
     */
    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.updateCreateProfileEnabled()
        }
    }

    private fun setupObservers() {
        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        // The callback is removed in onDestroyView, so a recreated view does not add a second one
        // to the shared inputs.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsCallback)
        onboardingViewModel.signInNavEvent.observe(
            viewLifecycleOwner,
            Observer<Int> {
                // The emitted Int is handed to router.navigate as the destination, together with a
                // bundle whose track_profile_creation flag is always true.
                val bundle = Bundle()
                bundle.putBoolean("track_profile_creation", true)
                router.navigate(
                    it,
                    bundle
                )
            }
        )
        onboardingViewModel.networkErrorEvent.observe(viewLifecycleOwner) {
            // Each networkErrorEvent emission opens the no-internet dialog.
            showNoInternetDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        val binding: OnboardingFormBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.sign_in_credentials_username_fragment, container, false
            )
        binding.viewModel = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        configService.setPageName("app:create your profile")
        configService.trackAction("app:create your profile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset comes before the observers subscribe, so they start from cleared state;
        // attemptCount then gets this screen's title resource id.
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value = R.string.onboarding_sign_in_credentials_username_title
        setupObservers()
    }

    override fun onDestroyView() {
        // Unregistered before super so the shared inputs keep no reference to this view's
        // callback.
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }

}
