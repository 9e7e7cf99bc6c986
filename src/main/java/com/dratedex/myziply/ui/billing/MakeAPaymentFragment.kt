/*
 * Shows the make-a-payment screen. onViewCreated copies the balance, past-due, current-bill and
 * due-date arguments into MakeAPaymentFragmentViewModel before calling start and submitBill. It
 * then subscribes to the error, no-internet and loading events. Whether the bill action is enabled
 * is copied from the activity-scoped FlagViewModel when the view is inflated. When the view
 * model's selected flag becomes true, a property callback resets it and navigates to the payment
 * methods screen with the selected label, amount and due date.
 */
package com.dratedex.myziply.ui.billing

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
import com.dratedex.myziply.base.FlagViewModel
import com.dratedex.myziply.databinding.BillingFragmentBaseBinding
import com.dratedex.myziply.security.navigateSafelyFromActivity

class MakeAPaymentFragment : BaseFragment() {

  /**
   * activityViewModels shares one instance with the host activity and its other fragments.
   */
  private val suspendedViewModel by activityViewModels<FlagViewModel>()
  private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
  private val makeAPaymentFragmentViewModel: MakeAPaymentFragmentViewModel by lazy { obtainViewModel(MakeAPaymentFragmentViewModel::class.java) }
  /**
   * Assigned in setupContinueButtonObserver; reading it before onResume throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var continueButtonObserver: Observable.OnPropertyChangedCallback

  private fun setupContinueButtonObserver() {
    continueButtonObserver = object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The callback fires on every change to selected, including the reset to false below; this
        // check makes that second call return without navigating.
        if (makeAPaymentFragmentViewModel.selected.get() == true) {
          // Resetting before navigating leaves the flag false, so a later true triggers navigation
          // again.
          makeAPaymentFragmentViewModel.selected.set(false)
          val bundle = Bundle().apply {
            putString("amountLabel", makeAPaymentFragmentViewModel.selectedLabel.get())
            putString("amountValue", makeAPaymentFragmentViewModel.selectedValue.value)
            putString("amountDueDate", makeAPaymentFragmentViewModel.selectedDueDate.get())
          }
          // If the fragment is detached, activity is null and no navigation happens.
          activity?.navigateSafelyFromActivity(R.id.paymentMethodsFragment, bundle)
        }
      }
    }
    makeAPaymentFragmentViewModel.selected.addOnPropertyChangedCallback(continueButtonObserver)
  }

  private fun bindArguments() {
    // A missing or empty argument becomes "0.00", so null and "" both yield "0.00", while "45.10"
    // is kept as is.
    val currentMonthBill = arguments?.getString("currentMonthBillBalance")?.ifEmpty { "0.00" } ?: "0.00"
    val pastDue = arguments?.getString("pastDueAmount")?.ifEmpty { "0.00" } ?: "0.00"
    val totalBalance = arguments?.getString("currentBalance")?.ifEmpty { "0.00" } ?: "0.00"
    // The due date has no "0.00" fallback; when it is missing it becomes an empty string.
    val dueDate = arguments?.getString("currentDueDate") ?: ""

    makeAPaymentFragmentViewModel.apply {
      currentBillAmount.set(currentMonthBill)
      pastDueAmount.set(pastDue)
      // The total balance and due date also become the initial selected amount and date, which the
      // continue callback puts into its bundle.
      selectedValue.value = totalBalance
      selectedDueDate.set(dueDate)
      this.totalBalance.set(totalBalance)
      billDueDate.set(dueDate)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = DataBindingUtil.inflate<BillingFragmentBaseBinding>(
      inflater, R.layout.make_a_payment_fragment,
      container, false
    )
    binding.viewModel = makeAPaymentFragmentViewModel
    // Copied once at inflation; later changes to loadingFlag are not reflected here.
    makeAPaymentFragmentViewModel.makeBillEnabled.value = suspendedViewModel.loadingFlag.value
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    setupContinueButtonObserver()
  }

  override fun onStart() {
    super.onStart()
    configService.apply {
      setPageName("app:make a payment")
      trackAction("app:make a payment")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Arguments are bound first so start and submitBill see the passed balances and due date.
    bindArguments()
    makeAPaymentFragmentViewModel.apply {
      start()
      submitBill()
    }

    makeAPaymentFragmentViewModel.messageEvent.observeEvent(viewLifecycleOwner) {
      showGenericError()
    }

    makeAPaymentFragmentViewModel.updateEvent.observeEvent(viewLifecycleOwner) {
      showNoInternetDialog()
    }

    makeAPaymentFragmentViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
      // Forwards the loading state to the activity's progress dialog, as BillingFragment does.
      mainActivityViewModel.updateDialogVisible.value = it
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
