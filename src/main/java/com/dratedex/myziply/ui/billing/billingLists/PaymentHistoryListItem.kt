/*
 * Groupie list row that shows one BillingItem using the payment_history_list_item layout.
 */
package com.dratedex.myziply.ui.billing.billingLists

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.BillingListItemBinding

class PaymentHistoryListItem(private val item: BillingItem) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.payment_history_list_item

    /**
     * The cast requires that layout's binding to be BillingListItemBinding; any other binding
     * throws a ClassCastException.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as BillingListItemBinding).viewModel = item
    }
}
