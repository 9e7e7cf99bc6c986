/*
 * Shows the add-phone-number onboarding screen, bound to an OnboardingViewModel shared through the
 * activity's ViewModelStore. onViewCreated first passes the argument flags to the view model and
 * then wires the observers. Their events move the cursor, mirror loading into the activity-level
 * dialog flag, and show a snackbar or the no-internet dialog. Back presses go to onCancelSignIn
 * through a callback that is registered again on each resume and removed on pause. The inputs
 * property callback is added for each view and removed together with it.
 */
package com.dratedex.myziply.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.OnboardingBinding2
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class AddPhoneNumberFragment : BaseFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance. The
     * factory is used only when no instance exists yet.
     */
    private val viewModel: OnboardingViewModel by createViewModelLazy(OnboardingViewModel::class, { requireActivity().viewModelStore }) {
        OnboardingViewModelFactory(navigator())
    }

    private val activityViewModel: MainActivityViewModel by createViewModelLazy(MainActivityViewModel::class, { requireActivity().viewModelStore })

    /**
     * Created enabled, so while it is registered it handles back presses in place of the
     * activity's default behaviour.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onCancelSignIn()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This applies to the activity's window, so the pan behaviour stays in effect after this
        // fragment is gone.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val binding: OnboardingBinding2 = DataBindingUtil.inflate(inflater, R.layout.add_phone_number_fragment, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle and a missing key both give false.
        val isFirstLogin = arguments?.getBoolean("first_login") ?: false
        val isLoginOnboarding = arguments?.getBoolean("login_onboarding") ?: false
        val shouldTrackProfileCreation = arguments?.getBoolean("track_profile_creation") ?: false
        val shouldTrackPasscodeCreation = arguments?.getBoolean("track_passcode_creation") ?: false
        viewModel.setConfirmed(isFirstLogin)
        viewModel.setHasPasscode(isLoginOnboarding)
        viewModel.trackRegistration(shouldTrackProfileCreation)
        viewModel.trackPasscodeCreated(shouldTrackPasscodeCreation)
        bindViewModel()
    }

    override fun onPause() {
        // Removed on pause; it is registered again in onResume.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps the callback from being added twice, because bindViewModel already
        // added it when the view was created.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        val configService = getConfigService()
        // Runs on every start, including a return from the background, so the page and the action
        // are reported each time.
        configService.setPageName("app:create profile")
        configService.trackAction("app:create profile")
    }

    private val inputsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, property: Int) {
            viewModel.updatePhoneValidity()
        }
    }

    override fun onDestroyView() {
        // Pairs with the add in bindViewModel. The view model outlives this view, so without this
        // removal it would keep calling into this fragment after the view is destroyed.
        viewModel.inputs.removeOnPropertyChangedCallback(inputsCallback)
        super.onDestroyView()
    }

    private fun bindViewModel() {
        viewModel.resetOnboarding()
        viewModel.attemptCount.value = R.string.onboarding_create_profile
        viewModel.inputs.addOnPropertyChangedCallback(inputsCallback)

        viewModel.notificationEvent.observeEvent(viewLifecycleOwner) {
            val editText = requireView().findViewById<TextInputEditText>(ResourceIds.onboarding_add_phone_number_edit_text)
            editText.setSelection(editText.text?.length ?: 0) // Put cursor at end of text.
        }

        // hook up loading for update
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // postValue hands the value to the main thread later, so updateDialogVisible can
            // briefly trail loading.
            activityViewModel.updateDialogVisible.postValue(it)
        })

        viewModel.duplicatePhoneEvent.observeEvent(viewLifecycleOwner) {
            val message = getString(R.string.onboarding_phone_number_already_exists)
            showSnackbar(message) {
                // The lambda given to showSnackbar calls onContinueClicked again.
                viewModel.onContinueClicked()
            }
        }

        viewModel.networkErrorEvent.observeEvent(viewLifecycleOwner) {
            showNoInternetDialog()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
