/*
 * Lets the user set up or cancel auto pay, using the shared payment screen from
 * BasePaymentFragment with an auto-pay view model. During setup it marks initialLoad true only
 * when the selected payment label, the amount and the due date are all non-blank. Each setup or
 * delete outcome records analytics and shows a one-button dialog. Pressing OK in onboarding clears
 * the stored payment id and goes home; otherwise it returns to the billing screen. The close event
 * opens the payment terms in a browser, and settings text is copied into the description.
 */
package com.dratedex.myziply.ui.billing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.databinding.BillingBinding2
import com.dratedex.myziply.ui.custom.ActionMenuItem

class AutoPayBillingFragment : BasePaymentFragment() {



    /**
     * This overrides the base property, so the shared payment logic in the base class uses this
     * auto-pay view model.
     */
    override val paymentFragmentViewModel by lazy { obtainViewModel(AutoPayBillingFragmentViewModel::class.java) }

    /**
     * This is read from the fragment arguments in getBaseActivityViewModel and stays false when
     * the argument is absent.
     */
    private var onboardingAutoPay: Boolean = false

    override fun getBaseActivityViewModel() {
        super.getBaseActivityViewModel()
        onboardingAutoPay = arguments?.getBoolean("onboarding_autopay") ?: false
        // For example, label "Visa 1234" and amount "$50" with a blank due date give false; all
        // three must be non-blank to give true.
        paymentFragmentViewModel.initialLoad.value = !paymentFragmentViewModel.selectedPaymentLabel.value.isNullOrBlank()
            && !paymentFragmentViewModel.amountLabel.value.isNullOrBlank()
            && !paymentFragmentViewModel.amountDueDate.value.isNullOrBlank()
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        paymentFragmentViewModel.setupSuccessEvent.observe(viewLifecycleOwner) {
            analytics.setSingleData("events.setupAutopay", "true")
            analytics.trackAction("app:make a payment")
            showErrorDialog(getString(R.string.autopaySuccessDialog))
        }
        paymentFragmentViewModel.setupErrorEvent.observe(viewLifecycleOwner) {
            showErrorDialog(getString(R.string.autopayFailureDialog))
        }
        paymentFragmentViewModel.deleteSuccessEvent.observe(viewLifecycleOwner) {
            analytics.setSingleData("events.confirmCancelAutopay", "true")
            analytics.trackAction("app:manage auto pay")
            showErrorDialog(getString(R.string.autopayDeleteSuccessDialog))
        }
        paymentFragmentViewModel.deleteErrorEvent.observe(viewLifecycleOwner) {
            showErrorDialog(getString(R.string.autopayDeleteFailureDialog))
        }

        paymentFragmentViewModel.closeEvent.observe(viewLifecycleOwner) {
            val action = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://provider.example/~/media/corporate/terms/payment-terms.ashx"))
            // Nothing opens when the fragment has no context, for example after it is detached.
            context?.let { ids -> ContextCompat.startActivity(ids, action, null) }
        }
        paymentFragmentViewModel.settings.observe(viewLifecycleOwner, Observer {
            // A null settings value leaves the description null.
            paymentFragmentViewModel.description.value = it?.getText()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<BillingBinding2>(inflater, R.layout.auto_pay_billing_fragment, container, false)
        binding.viewModel = paymentFragmentViewModel
        // The view lifecycle is the owner here, as for the observers above.
        binding.lifecycleOwner = viewLifecycleOwner
        // The header item shares the dialog and confirm state with the view model and calls
        // toggleSelectedDate when it is used.
        binding.header.setViewModel(
            ActionMenuItem(getString(R.string.payment_date),
                paymentFragmentViewModel.showDialogState,
                paymentFragmentViewModel.confirmState,paymentFragmentViewModel::toggleSelectedDate
            ))
        return binding.root
    }

    /**
     * This runs each time the fragment starts, so returning to the screen records the page again.
     */
    override fun onStart() {
        super.onStart()
        analytics.setPageName("app:manage auto pay")
        analytics.trackAction("app:manage auto pay")
    }


    /**
     * This overrides the base dialog so that every outcome dialog in this fragment shares the same
     * OK navigation.
     */
    override fun showErrorDialog(message: String) {
        val alertDialog = AlertDialogFragment(
            dialogType = AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            positiveButtonText = getString(R.string.ok),
            positiveOnClick = {
                if (onboardingAutoPay) {
                    paymentFragmentViewModel.clearStoredPaymentId()
                    ziplyRouter.navigate(R.id.action_autoPayBillingFragment_to_homeFragment)
                }else{
                  // popBackStack returns false when billingFragment is not on the back stack, and
                  // only then is a fresh copy navigated to; passing false keeps billingFragment
                  // itself on the stack.
                  if(!(ziplyRouter.navController.popBackStack(R.id.billingFragment,false))){
                    ziplyRouter.navigate(R.id.billingFragment)
                  }
                }
            },
            message = message
        )
        // paymentDialogTag comes from the base class.
        alertDialog.show(requireFragmentManager(), paymentDialogTag)
    }
}
