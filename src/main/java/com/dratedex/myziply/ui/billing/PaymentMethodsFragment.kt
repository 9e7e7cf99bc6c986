/*
 * Builds the payment screen and shows the outcome of a payment in a dialog. It inflates the layout
 * with data binding and hands the binding its view model. It sets the date picker's day format and
 * gives the editable header an action that toggles the payment date. Payment results and error
 * codes from the view model are observed against the view's lifecycle; each one is logged to
 * analytics before its dialog is shown. onStart reports the page to the analytics tracker every
 * time the fragment starts.
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.BillingEditBinding
import com.dratedex.myziply.ui.custom.ActionMenuItem
import java.text.SimpleDateFormat
import java.util.Locale

class PaymentMethodsFragment : BasePaymentFragment() {

    /**
     * Created on first access through obtainViewModel. The binding, the header item and both
     * observers share this one instance.
     */
    override val paymentFragmentViewModel: PaymentMethodsFragmentViewModel by lazy {
        obtainViewModel(PaymentMethodsFragmentViewModel::class.java)
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        paymentFragmentViewModel.paymentResultLive.observe(viewLifecycleOwner, Observer { paymentData ->
            paymentFragmentViewModel.logPaymentData(paymentData)
            showErrorDialog(getString(R.string.payment_successful))
        })

        // The code may be null; logAccountError then logs the message alone.
        paymentFragmentViewModel.errorCodeLive.observe(viewLifecycleOwner, Observer { code ->
            val errorMessage = getString(R.string.payment_failure)
            paymentFragmentViewModel.logAccountError(errorMessage, code)
            showErrorDialog(errorMessage)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<BillingEditBinding>(
                inflater, R.layout.payment_methods_fragment, container, false)

        binding.billingViewModel = paymentFragmentViewModel
        // Without a lifecycle owner, the binding would not observe the view model's LiveData, so
        // the layout would not refresh when values change.
        binding.lifecycleOwner = viewLifecycleOwner

        // A fixed US locale keeps the day labels from changing with the device's locale.
        binding.datePicker.setDayFormatter(SimpleDateFormat(dateFormatPattern, Locale.US))

        binding.editableHeader.setViewModel(
                ActionMenuItem(
                        labelText = getString(R.string.payment_date),
                        editingState = paymentFragmentViewModel.showDialogState,
                        blockedState = paymentFragmentViewModel.confirmState
                ) { paymentFragmentViewModel.toggleSelectedDate() }
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analyticsTracker.apply {
            setPageName("app:make a payment")
            setSingleData("events.billpayStart", "true")
            trackAction("app:make a payment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
