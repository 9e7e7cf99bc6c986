/*
 * Holds one billing statement from the API and converts it to the PaymentHistory domain model.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.domain.PaymentHistory
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class BillingHistoryDto(
    @Json(name = "billInserts")
    val billInserts: BillInsertDto?,

    @Json(name = "statementId")
    val statementId: String?,

    @Json(name = "amount")
    val amount: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "date")
    val date: String?,

    @Json(name = "pdfLink")
    val pdfLink: String?
) {
    /**
     * Null, blank or non-numeric amounts all become "0.00". Otherwise "1234.5" becomes "1,234.50",
     * with the grouping and decimal marks taken from the default locale.
     */
    private fun formatBillAmountToNumberString(): String {
        val amountString = amount
        if (amountString.isNullOrBlank()) {
            return "0.00"
        }
        val amountDouble = amountString.toDoubleOrNull() ?: 0.0
        return String.format("%,.2f", amountDouble)
    }

    /**
     * date must parse with the yyyy-MM-dd pattern, or the parse call throws. A missing pdfLink
     * becomes an empty string.
     */
    fun convertToPaymentHistory() = PaymentHistory(
        pdfUrl = pdfLink ?: "",
        amount = formatBillAmountToNumberString(),
        date = LocalDate.from(DateTimeFormatter.ofPattern("yyyy-MM-dd").parse(date))
    )
}
