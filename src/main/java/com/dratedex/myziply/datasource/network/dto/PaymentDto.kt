/*
 * Carries one payment record as read from JSON, with all twelve fields nullable, and maps it to a
 * PaymentHistory through formatPayments.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.domain.PaymentHistory
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
public data class PaymentDto (
    @Json(name = "source")
    val source: String?,
    @Json(name = "batchId")
    val batchId: String?,
    @Json(name = "paymentId")
    val paymentId: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "amount")
    val amount: String?,
    @Json(name = "method")
    val method: String?,
    @Json(name = "automaticPaymentMethodId")
    val automaticPaymentMethodId: String?,
    @Json(name = "confirmation")
    val confirmation: String?,
    @Json(name = "paymentMethodId")
    val paymentMethodId: String?,
    @Json(name = "updateable")
    val updateable: Boolean?,
    @Json(name = "deletable")
    val deletable: Boolean?
) {
    /**
     * A null or blank amount gives "0.00", and unparsable text becomes 0.0 and so also "0.00";
     * otherwise the number is rounded to two places with grouping in the default locale, so
     * "1234.5" becomes "1,234.50" in an English locale.
     */
    private fun formatAmountToNumberString(): String {
        return if (amount.isNullOrBlank()) {
            "0.00"
        } else {
            val numericAmount = amount.toDoubleOrNull() ?: 0.0
            String.format("%,.2f", numericAmount)
        }
    }

    fun formatPayments(): PaymentHistory {
        val formattedAmount = formatAmountToNumberString()
        // Falls back to today's date when date is null or the parse yields null.
        val dueDate = date?.let { KeyboardUtils.parseDate(it) } ?: LocalDate.now()

        return PaymentHistory("", formattedAmount, dueDate)
    }
}
