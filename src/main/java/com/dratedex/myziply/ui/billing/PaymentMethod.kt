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
) {
    // The names the payment view models use for id, default and the check mark.
    val paymentMethodId get() = id
    val isDefaultMethod get() = default
    fun setChecked(checked: Boolean) { checkMarkOnOff = checked }
}
