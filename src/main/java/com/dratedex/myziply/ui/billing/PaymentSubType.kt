/*
 * Names a payment method's kind: three card brands, checking, or Unknown.
 */
package com.dratedex.myziply.ui.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentSubType {
    Visa,
    MasterCard,
    AmericanExpress,
    Checking,
    Unknown
}
