/*
 * Data binding adapters that pass bill amount, due date and upcoming payment values to an
 * AccountInformationComponent, plus plain functions that forward to them under other names. Nulls
 * reach the view unchanged.
 */
package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter

@BindingAdapter("billAmount")
fun bindBillAmount(view: AccountInformationComponent, billAmount: String?) {
    view.setBillAmount(billAmount)
}

@BindingAdapter("dueDate")
fun bindDueDate(view: AccountInformationComponent, dueDate: String?) {
    view.setDueDate(dueDate)
}

@BindingAdapter("showUpcomingPaymentAmount", "showUpcomingPaymentDate")
fun bindUpcomingPayment(view: AccountInformationComponent, amount: String?, date: String?) {
    // The view's setter takes the date before the amount, the reverse of this adapter's parameter
    // order.
    view.setUpcomingPayment(date, amount)
}

// The names the home screen's binding calls.
fun setTotalDue(view: AccountInformationComponent, totalDue: String?) = bindBillAmount(view, totalDue)

fun setDueDate(view: AccountInformationComponent, dueDate: String?) = bindDueDate(view, dueDate)

fun setDueAmount(view: AccountInformationComponent, amount: String?, date: String?) = bindUpcomingPayment(view, amount, date)
