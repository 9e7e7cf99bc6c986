/*
 * Shows the account number step of onboarding and binds its layout to an OnboardingViewModel kept
 * in the activity's ViewModelStore, so other onboarding screens share the same instance. When the
 * view is created, it resets onboarding state and sets attemptCount. It then wires its observers:
 * input changes trigger account number validation, the loading flag drives the activity's update
 * dialog, and error events open an alert or the no-internet dialog. The input callback is added in
 * observeViewModel and removed in onDestroyView, so its registration lasts only as long as the
 * view does.
 */
package com.dratedex.myziply.ui.onboarding.accountnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.databinding.OnboardingFragmentBinding
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class AccountNumberFragment: BaseFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so this instance and its state outlive this
     * fragment and are shared with AutoPayFragment, which requests it the same way; the factory
     * receives router.
     */
    private val onboardingViewModel: OnboardingViewModel by createViewModelLazy(
        OnboardingViewModel::class,
        {requireActivity().viewModelStore},
        {OnboardingViewModelFactory(router)})

    private val activityViewModel: MainActivityViewModel by createViewModelLazy(
        MainActivityViewModel::class,
        {requireActivity().viewModelStore})

    /**
     * Kept in a field so the very same object can be passed to removeOnPropertyChangedCallback in
     * onDestroyView; a new object there would not match the registered one.
     */
    private val inputsChangedCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onboardingViewModel.validateAccountNumber()
        }
    }

    private fun observeViewModel() {
        // Any change to the bound inputs re-runs account number validation; the callback is
        // removed when this view is destroyed.
        onboardingViewModel.inputs.addOnPropertyChangedCallback(inputsChangedCallback)

        // postValue hands the flag to the main thread, so the activity's dialog state follows
        // loading even if loading is set from another thread.
        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            activityViewModel.updateDialogVisible.postValue(it)
        })

        // Each accountNumberErrorEvent opens a title-less alert with a single OK button, tagged so
        // it can be found in the fragment manager.
        onboardingViewModel.accountNumberErrorEvent.observeEvent(viewLifecycleOwner, {
            AlertDialogFragment(dialogType = AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
                message = getString(R.string.onboarding_account_number_not_found),
                positiveButtonText = getString(R.string.ok))
                .show(requireFragmentManager(), "account_number_dialog")
        })
        onboardingViewModel.networkErrorEvent.observeEvent(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<OnboardingFragmentBinding>(
            inflater,
                R.layout.account_number_fragment,
                container,
                false
            )
        binding.viewModel = onboardingViewModel
        // The binding uses viewLifecycleOwner, so bound observers follow the view rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:onboarding account number")
            trackAction("app:onboarding account number")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two calls run before observeViewModel, so the observers added there start from the
        // state they leave.
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value = R.string.onboarding_identity_verification
        observeViewModel()
    }

    /**
     * Removes the inputs callback from the shared view model.
     */
    override fun onDestroyView() {
        onboardingViewModel.inputs.removeOnPropertyChangedCallback(inputsChangedCallback)
        super.onDestroyView()
    }
}
