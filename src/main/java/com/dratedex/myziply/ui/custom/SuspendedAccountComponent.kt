/*
 * Shows the suspended-account layout with a make-a-payment button. Each constructor inflates the
 * layout and binds the button. A press sets buttonClicked and then calls onValueChanged(true) on
 * each registered callback, in the order the callbacks were added.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds

class SuspendedAccountComponent : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.suspended_account_component, this)
        bindPaymentButton()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.suspended_account_component, this)
        bindPaymentButton()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.suspended_account_component, this)
        bindPaymentButton()
    }

    private fun bindPaymentButton() {
        findViewById<MaterialButton>(ResourceIds.suspended_make_a_payment_button)!!.setOnClickListener {
            buttonClicked = true
            notifyCallbacks()
        }
    }

    /**
     * Set to true on the first press and never reset within this class.
     */
    var buttonClicked = false

    private fun notifyCallbacks() {
        callbacks.forEach {
            // The list accepts null entries, and the safe call skips them.
            it?.onValueChanged(true)
        }
    }

    private val callbacks = mutableListOf<BooleanCallback?>()

    /**
     * Duplicates are not filtered, so a callback added twice is notified twice on each press.
     */
    fun addCallback(callback: BooleanCallback?) {
        callbacks.add(callback)
    }
}
