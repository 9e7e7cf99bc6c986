/*
 * Provides the shared payment screen: a subclass's view model supplies the amounts, payment
 * methods and selection state, and this base fragment renders them in one RecyclerView as an
 * expandable group under an editable header with an add-payment footer. onActivityCreated wires
 * everything in a fixed order. When loading finishes, the view model sets paymentMethodsLoaded to
 * true. The list observer then copies the view model's rows into the section, redraws, and resets
 * the flag to false so one load is applied once. Loading, error and no-connection events flow back
 * from the view model into the activity's dialog flag or into error dialogs.
 */
package com.dratedex.myziply.ui.billing

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.FlagViewModel
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.ui.custom.ActionMenuItem

abstract class BasePaymentFragment : BaseFragment() {
    /**
     * Fragment manager tag under which showErrorDialog registers its dialog.
     */
    protected val paymentDialogTag = "payment_dialog"

    private lateinit var selectedPayMethodObserver: Observer<PaymentMethod>
    private lateinit var listUpdateObserver: Observer<Boolean>

    /**
     * Single adapter for the whole RecyclerView; it holds only the one ExpandableGroup built in
     * setupPaymentMethodsList.
     */
    private val paymentAdapter: GroupAdapter<ViewHolder> = GroupAdapter()

    /**
     * After setupPaymentMethodsList this points at the view model's own list object, so both see
     * the same rows rather than separate copies.
     */
    private var paymentMethods: MutableList<CreditCardItem> = mutableListOf()
    /**
     * Holds the credit card rows plus the add-payment footer, and is the only child of the
     * expandable header group.
     */
    private val paymentMethodsAdapter: Section = Section()
    open val dateFormatPattern = "EEE, MMM d, yyyy"

    open val paymentFragmentViewModel: BasePaymentFragmentViewModel by lazy {
        obtainViewModel(BasePaymentFragmentViewModel::class.java)
    }

    /**
     * Activity-scoped, so its flag is shared with other fragments of the same activity; if first
     * read while detached it is null and stays null, because lazy caches the result.
     */
    private val suspendedViewModel: FlagViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(FlagViewModel::class.java) }
    }

    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) }
    }


    /**
     * A missing arguments bundle or missing key becomes an empty string, so the amount fields
     * never hold null.
     */
    open fun setupAmountDetails() {
        paymentFragmentViewModel.amountLabel.value = arguments?.getString("amountLabel")
                ?: ""
        paymentFragmentViewModel.amountValue.value = arguments?.getString("amountValue")
                ?: ""
        paymentFragmentViewModel.amountDueDate.value = arguments?.getString("amountDueDate")
                ?: ""

    }

    open fun observeViewModelEvents() {
        // Observed with the view's lifecycle, so these stop when the view is destroyed; in the
        // base view model, a failed payment-method fetch fires messageEvent and a missing
        // connection fires errorEvent.
        paymentFragmentViewModel.messageEvent.observe(viewLifecycleOwner) { showGenericError() }
        paymentFragmentViewModel.errorEvent.observe(viewLifecycleOwner) { showNoInternetDialog() }
        // Mirrors loading into the activity's dialog-visibility flag; nothing happens if the
        // activity view model is null.
        paymentFragmentViewModel.loadingState.observe(viewLifecycleOwner, Observer { loading ->
            mainActivityViewModel?.updateDialogVisible?.value = loading
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModelEvents()
        setupPaymentMethodsList()
        observeSelectedPayMethod()
        setupAmountDetails()
        observeListUpdates()
        // Runs last so the list, its adapter and all observers exist before any result arrives.
        paymentFragmentViewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Sets confirmState and showDialogState to false, so returning to the screen never shows
        // them open.
        paymentFragmentViewModel.hideDialogs()
    }


    open fun showErrorDialog(message: String) {
        AlertDialogFragment(
                AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
                message = message,
                positiveButtonText = getString(R.string.ok),
                positiveOnClick = {
                    when (suspendedViewModel?.loadingFlag?.value == true) {
                        // When the activity's loadingFlag is true, OK returns to home, otherwise
                        // to billing; popBackStack returns false when that destination is not on
                        // the back stack, and then it is navigated to fresh.
                        true -> {
                            if (!ziplyRouter.navController.popBackStack(R.id.homeFragment, false)) {
                                ziplyRouter.navigate(R.id.homeFragment)
                            }
                        }
                        else -> {
                            if (!ziplyRouter.navController.popBackStack(R.id.billingFragment, false)) {
                                ziplyRouter.navigate(R.id.billingFragment)
                            }
                        }
                    }
                }
        ).show(requireFragmentManager(), paymentDialogTag)
    }

    // Opens the add-payment web view only when a network connection is available
    private fun onFooterClicked() {
        val connector = ServiceLocator.getService(NetworkConnectivityHelper::class.java)
        if (!connector.isNetworkAvailable()) {
            showNoInternetDialog()
        } else {
            ziplyRouter.navigateToAddAPaymentWebView()
        }
    }

    private fun observeListUpdates() {
        // Ignores the reset to false that it writes itself, so only a true value triggers an
        // update.
        listUpdateObserver = Observer {
            if (paymentFragmentViewModel.paymentMethodsLoaded.value == true) {
                paymentMethodsAdapter.update(paymentFragmentViewModel.paymentMethods)
                val item = requireView().findViewById<RecyclerView>(R.id.payment_methods_rv)
                item.adapter?.notifyDataSetChanged()
                paymentFragmentViewModel.paymentMethodsLoaded.value = false
            }
        }
        paymentFragmentViewModel.paymentMethodsLoaded.observe(this, listUpdateObserver)
    }

    private fun setupPaymentMethodsList() {
        // Clears any earlier selection before the list is rebuilt; the base implementation does
        // nothing, subclasses may override it.
        paymentFragmentViewModel.onSelectionCleared()
        paymentMethods = paymentFragmentViewModel.paymentMethods

        paymentMethodsAdapter.clear()
        paymentMethodsAdapter.update(paymentMethods)
        paymentMethodsAdapter.setFooter(PaymentFooterItem(PaymentFooterViewModel(::onFooterClicked)))

        // The header's action flips confirmState on click, and the item also gets confirmState as
        // its editing state and showDialogState as its blocked state.
        val menuItem = ActionMenuItem(
                labelText = getString(R.string.payment_method),
                editingState = paymentFragmentViewModel.confirmState,
                blockedState = paymentFragmentViewModel.showDialogState,
                onClickListener =
                paymentFragmentViewModel::toggleSelectedPaymentMethod
        )

        val header = EditableHeaderItem(this, menuItem)
        ExpandableGroup(header).apply {
            add(
                    paymentMethodsAdapter
            )
            // Clearing before adding keeps repeated setup from stacking a second header group.
            paymentAdapter.clear()
            paymentAdapter.add(this)
        }
        requireView().findViewById<RecyclerView>(R.id.payment_methods_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentAdapter
        }
    }

    private fun observeSelectedPayMethod() {

        // Redraws the whole list, since a selection change sets the checked state of every row.
        selectedPayMethodObserver = Observer {
            val item = requireView().findViewById<RecyclerView>(R.id.payment_methods_rv)
            item.adapter?.notifyDataSetChanged()
        }

        paymentFragmentViewModel.selectedPaymentMethod.observe(this, selectedPayMethodObserver)
    }
}
