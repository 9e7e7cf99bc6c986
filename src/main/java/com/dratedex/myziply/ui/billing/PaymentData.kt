/*
 * Carries an optional payment id and payment method name together.
 */
package com.dratedex.myziply.ui.billing

data class PaymentData(
    val paymentId: String? = null,
    val paymentMethod: String? = null
)
