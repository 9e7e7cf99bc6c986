/*
 * Shows the billing screen through a data-bound layout backed by BillingFragmentViewModel, and
 * turns that view model's events into UI actions. onViewCreated subscribes to the events first and
 * then asks the view model to load data. Error events open the generic-error or no-internet
 * dialogs, and the loading flag is copied into the activity-scoped MainActivityViewModel.
 * Navigation events open the history, autopay or payment screens, passing the view model's
 * balance, due-date and amount strings in a Bundle. All observers are tied to viewLifecycleOwner,
 * so they stop when the view is destroyed.
 */
package com.dratedex.myziply.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.BillingBinding3

class BillingFragment : BaseFragment() {

  private val billingFragmentViewModel: BillingFragmentViewModel by lazy { obtainViewModel(BillingFragmentViewModel::class.java) }
  /**
   * Evaluated once, on first access; if the fragment has no activity at that moment it stays null,
   * and loading updates are then dropped by the safe calls.
   */
  private val mainActivityViewModel: MainActivityViewModel? by lazy { activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) } }

  private fun observeEvents() {
    billingFragmentViewModel.messageEvent.observeEvent(viewLifecycleOwner) {
      showGenericError()
    }

    billingFragmentViewModel.updateEvent.observeEvent(viewLifecycleOwner) {
      showNoInternetDialog()
    }

    billingFragmentViewModel.loading.observe(viewLifecycleOwner, Observer {
      // Each loading value drives the activity's progress dialog, so the dialog follows this
      // screen's load state.
      mainActivityViewModel?.updateDialogVisible?.value = it
    })

    billingFragmentViewModel.retryEvent.observeEvent(viewLifecycleOwner) {
      zRouter.navigate(R.id.paymentHistoryFragment)
    }

    billingFragmentViewModel.navigateEvent.observeEvent(viewLifecycleOwner) {
      zRouter.navigate(R.id.billingHistoryFragment)
    }

    billingFragmentViewModel.errorEvent2.observeEvent(viewLifecycleOwner) {
      // Values are read at the moment the event fires; a LiveData that was never set puts null
      // into the bundle.
      val bundle = Bundle().apply {
        putString("amountLabel", billingFragmentViewModel.totalBalanceLabel.value)
        putString("amountValue", billingFragmentViewModel.totalBalance.value)
        putString("amountDueDate", billingFragmentViewModel.dueDate.value)
      }
      zRouter.navigateToAutoPayBilling(bundle)
    }

    billingFragmentViewModel.paymentEvent.observeEvent(viewLifecycleOwner) {
      // These keys must match the ones MakeAPaymentFragment.bindArguments reads, or that screen
      // falls back to "0.00" and an empty due date.
      val bundle = Bundle().apply {
        putString("currentBalance", billingFragmentViewModel.totalBalance.value)
        putString("currentDueDate", billingFragmentViewModel.dueDate.value)
        putString("pastDueAmount", billingFragmentViewModel.pastDueAmount.value)
        putString("currentMonthBillBalance", billingFragmentViewModel.currentBillAmount.value)
      }
      zRouter.navigate(R.id.makeAPaymentFragment, bundle)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<BillingBinding3>(
      inflater, R.layout.billing_fragment,
      container, false
    )
    binding.viewModel = billingFragmentViewModel
    // Lets the binding's expressions observe LiveData for as long as the view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs on every onStart, so each return to this screen records the page and action again.
    configService.apply {
      setPageName("app:billing")
      trackAction("app:billing")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are attached before loadData so the loading flag and any events it triggers have
    // subscribers.
    observeEvents()
    billingFragmentViewModel.loadData()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
