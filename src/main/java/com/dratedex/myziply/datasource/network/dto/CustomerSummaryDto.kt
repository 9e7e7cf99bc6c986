/*
 * Customer account summary read from JSON, with every property nullable. It adds helpers that turn
 * the billing address and the due balance into display strings.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.dialog.formatCurrency
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
class CustomerSummaryDto (
        @Json(name = "currentDueBalance")
        val currentDueBalance: Double?,
        @Json(name = "billingAddressLine")
        val billingAddressLine: String?,
        @Json(name = "billingAddressState")
        val billingAddressState: String?,
        @Json(name = "billingAddressCity")
        val billingAddressCity: String?,
        @Json(name = "billingAddressZip")
        val billingAddressZip: String?,
        @Json(name = "accountHolderFirstName")
        val accountHolderFirstName: String?,
        @Json(name = "accountHolderLastName")
        val accountHolderLastName: String?,
        @Json(name = "usi")
        val usi: String?,
        @Json(name = "accountNumber")
        val accountNumber: String?,
        @Json(name = "pin")
        val pin: String?,
        @Json(name = "uuid")
        val uuId: String?,
        @Json(name = "btn")
        val btn: String?,
        @Json(name = "scheduledAutopayDate")
        val scheduledAutoPayDate: LocalDate?
) {
    fun formatAddress(): String {
        var billToAddressZip = this.billingAddressZip
        // Zip text longer than five characters is cut to its first five, so "123456789" becomes
        // "12345"; shorter or null values pass through unchanged.
        if (billToAddressZip != null && billToAddressZip.length > 5) {
            billToAddressZip = billToAddressZip.substring(0, 5)
        }

        // formatValue adds ", " to each part, or gives a single space when the part is null or
        // empty: parts A, null and C with zip 12345 give "A,  C, 12345".
        return formatValue(this.billingAddressLine) + formatValue(this.billingAddressCity) +
                formatValue(this.billingAddressState) + (billToAddressZip ?: "")
    }

    fun formatTotalDueBalanceToString(): String {
        // All formatting, including any handling of a null balance, is left to the formatCurrency
        // extension.
        return currentDueBalance.formatCurrency()
    }
}
