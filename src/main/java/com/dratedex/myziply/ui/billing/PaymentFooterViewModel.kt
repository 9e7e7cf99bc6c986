/*
 * Passes onClick to the callback it was given when built.
 */
package com.dratedex.myziply.ui.billing

class PaymentFooterViewModel(private val onClickListener: () -> Unit) {
    fun onClick() {
        onClickListener.invoke()
    }
}
