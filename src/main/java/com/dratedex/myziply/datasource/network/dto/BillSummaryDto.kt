/*
 * Carries an account's balance figures and bill due date. Every field is nullable, so the JSON may
 * leave out any of them.
 */
package com.dratedex.myziply.datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class BillSummaryDto(
    @Json(name = "totalBalance")
    val totalBalance: Double?,

    @Json(name = "pastDueAmount")
    val pastDueAmount: Double?,

    @Json(name = "currentBillAmount")
    val currentBillAmount: Double?,

    @Json(name = "billDueDate")
    val billDueDate: LocalDate?
)
