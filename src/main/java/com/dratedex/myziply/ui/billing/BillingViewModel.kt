package com.dratedex.myziply.ui.billing

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratedex.myziply.R
import com.dratedex.myziply.base.ListItem

/**
 * One payment method row of the payment list (credit_card_layout): its type icon, its name and a
 * check mark while it is the chosen method. A tap chooses it in the owning payment view model.
 */
class BillingViewModel(
    val paymentMethod: PaymentMethod,
    private val paymentViewModel: BasePaymentFragmentViewModel
) : ListItem {

    val title = MutableLiveData(paymentMethod.creditText)
    /** The type icon (a drawable id), for the row and for the selected-method summary. */
    val count = MutableLiveData(
        if (paymentMethod.type == PaymentTypes.BankAccount) R.drawable.billing_bank_account else R.drawable.ic_credit_cards
    )
    val iconVisibility = MutableLiveData(checkMarkVisibility())

    val selectedLabel: LiveData<String> get() = title
    val selectedIndex: LiveData<Int> get() = count

    fun onCardClicked() {
        paymentViewModel.selectPaymentMethod(paymentMethod.id)
    }

    /** Shows the check mark again after the method's check state changed. */
    fun refresh() {
        iconVisibility.value = checkMarkVisibility()
    }

    private fun checkMarkVisibility() = if (paymentMethod.checkMarkOnOff) View.VISIBLE else View.GONE

    internal object CreditCardItemFactory {
        /**
         * Throws ClassCastException if the item is not a BillingViewModel.
         */
        fun create(item: ListItem): CreditCardItem {
            return CreditCardItem(item as BillingViewModel)
        }
    }
}
