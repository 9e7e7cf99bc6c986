/*
 * Binding adapters that set a BalanceCustomComponent's label, amount and due date text, turning
 * null into an empty string first.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import com.dratedex.myziply.R

@BindingAdapter("balanceLabel")
fun bindBalanceLabel(view: BalanceCustomComponent, value: String?) {
    view.setBalanceLabelText(value ?: "")
}

@BindingAdapter("balanceAmount")
fun bindBalanceAmount(view: BalanceCustomComponent, value: String?) {
    // The amount is formatted into the billing_Item_amount string resource rather than shown as it
    // arrives.
    view.setBalanceAmountText(view.context.getString(R.string.billing_Item_amount, value ?: ""))
}

@BindingAdapter("dueDate")
fun bindDueDate(view: BalanceCustomComponent, date: String?) {
    view.setDueDateText(view.context.getString(R.string.billing_due_date, date ?: ""))
}
