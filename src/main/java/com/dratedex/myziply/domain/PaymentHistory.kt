/*
 * One past payment: a PDF link, the amount as text, and its date.
 */
package com.dratedex.myziply.domain

import org.threeten.bp.LocalDate

data class PaymentHistory(
    val pdfUrl: String,
    val amount:String,
    val date: LocalDate
)
