/*
 * Shows an account's billing details in a FrameLayout that inflates one fixed layout into itself
 * in every constructor, so the child views exist before any setter runs. Callers pass in strings
 * that are already formatted. Each setter looks up its TextView by id on every call and
 * force-unwraps it, so the inflated layout must contain those ids.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class AccountInformationComponent : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.account_information_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.account_information_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.account_information_layout, this)
    }
    /**
     * The message is shown and filled only when both values are non-empty. Otherwise the view
     * keeps its earlier visibility and text, so a message shown before stays on screen. The string
     * resource is used as a format pattern, with month as the first argument and amount as the
     * second.
     */
    fun setUpcomingPayment(month: String?, amount: String?) {
        if (!month.isNullOrEmpty() && !amount.isNullOrEmpty()) {

            findViewById<TextView>(ResourceIds.upcoming_payment_message)!!.visibility = View.VISIBLE
            findViewById<TextView>(ResourceIds.upcoming_payment_message)!!.text =
                resources.getString(R.string.home_billing_info_upcoming_payment).format(month, amount)
        }
    }

    /**
     * A null or empty value clears the text instead of formatting an empty amount into the
     * pattern.
     */
    fun setBillAmount(value: String?) {
        findViewById<TextView>(ResourceIds.home_billing_amount_value)!!.text =
            when {
                value.isNullOrEmpty() -> {
                    ""
                }
                else -> {
                    resources.getString(R.string.home_billing_amount).format(value)
                }
            }
    }

    fun setDueDate(value: String?) {
        findViewById<TextView>(ResourceIds.home_due_date_value)!!.text = value ?: ""
    }
}
