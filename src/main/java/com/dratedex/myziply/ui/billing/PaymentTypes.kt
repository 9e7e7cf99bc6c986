/*
 * Names the two broad payment kinds: card or bank account.
 */
package com.dratedex.myziply.ui.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PaymentTypes {
    Card,
    BankAccount
}
