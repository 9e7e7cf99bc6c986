package com.dratedex.myziply.ui.billing

/**
 * checkMarkOnOff is the only mutable field, so it can change without copying the item.
 */
data class PaymentMethod(
    val id: String,
    val type: PaymentTypes,
    val subtype: PaymentSubType,
    val creditText: String,
    var checkMarkOnOff: Boolean,
    val default: Boolean,
    val apiPaymentType: String?
)
