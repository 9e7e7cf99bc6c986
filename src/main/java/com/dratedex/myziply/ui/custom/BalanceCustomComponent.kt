/*
 * Shows a balance amount, its label and a due date by inflating one layout into this FrameLayout
 * in every constructor. Each setter finds its TextView by id and writes the given text. Null is
 * written as an empty string, so old text is cleared. The ids must exist in the inflated layout,
 * or the force-unwrap throws.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class BalanceCustomComponent : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_balance_component, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_balance_component, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.generic_balance_component, this)
    }

    fun setBalanceAmountText(string : String?) {
        findViewById<TextView>(ResourceIds.balance_amount)!!.text = string ?: ""
    }

    fun setBalanceLabelText(string : String?) {
        findViewById<TextView>(ResourceIds.balance_label)!!.text = string ?: ""
    }

    fun setDueDateText(string : String?) {
        findViewById<TextView>(ResourceIds.due_date)!!.text = string ?: ""
    }
}
