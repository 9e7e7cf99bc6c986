/*
 * Shows the auto pay step of onboarding and uses the same activity-scoped OnboardingViewModel as
 * the account number screen. When the view is created, it resets onboarding state, sets
 * attemptCount, and observes loading, billSummary and network errors. When a bill summary arrives,
 * it packs the balance label, due date, current balance and an onboarding flag into a Bundle. It
 * then routes to auto pay billing and drops this screen from the back stack unless a passcode is
 * set.
 */
package com.dratedex.myziply.ui.onboarding.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.OnboardingBinding6
import com.dratedex.myziply.ui.onboarding.BillingInfo
import com.dratedex.myziply.ui.onboarding.OnboardingViewModel
import com.dratedex.myziply.ui.onboarding.OnboardingViewModelFactory

class AutoPayFragment : BaseFragment() {

    private val onboardingViewModel: OnboardingViewModel by createViewModelLazy(
        OnboardingViewModel::class,
        {requireActivity().viewModelStore},
        {OnboardingViewModelFactory(router)})

    private val activityViewModel: MainActivityViewModel by createViewModelLazy(
        MainActivityViewModel::class,
        {requireActivity().viewModelStore})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<OnboardingBinding6> (
                inflater,
                R.layout.auto_pay_fragment,
                container,
                false
            )
        binding.viewModel = onboardingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(configService) {
            setPageName("app:auto pay")
            trackAction("app:auto pay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingViewModel.resetOnboarding()
        onboardingViewModel.attemptCount.value = R.string.onboarding_auto_pay

        onboardingViewModel.loading.observe(viewLifecycleOwner, Observer {
            activityViewModel.updateDialogVisible.postValue(it)
        })
        // Each emitted BillingInfo triggers navigation; if the shared view model still holds a
        // value after resetOnboarding, LiveData delivers it as soon as this observer becomes
        // active.
        onboardingViewModel.billSummary.observe(viewLifecycleOwner, Observer<BillingInfo> {
            val bundle = Bundle()
            bundle.putString("amountLabel", getString(R.string.billing_total_balance))
            bundle.putString("amountDueDate", it.dueDate)
            bundle.putString("amountValue", it.currentBalance)
            bundle.putBoolean("onboarding_autopay", true)
            // Only an exact true counts; a false or null hasPasscode takes the else branch.
            if (onboardingViewModel.hasPasscode.value == true) {
                router.navigateToAutoPayBilling(bundle)
            } else {
                // Pops up to and including autoPayFragment, so going back from the billing screen
                // skips this one.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.autoPayFragment, true)
                    .build()
                router.navigateToAutoPayBilling(bundle, navOptions)
            }
        })
        onboardingViewModel.networkErrorEvent.observeEvent(viewLifecycleOwner, {
            showNoInternetDialog()
        })
    }
}
