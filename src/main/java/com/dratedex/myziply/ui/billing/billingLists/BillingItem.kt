package com.dratedex.myziply.ui.billing.billingLists

import android.os.Bundle
import android.view.View
import com.dratedex.myziply.R
import com.dratedex.myziply.domain.PaymentHistory
import com.dratedex.myziply.security.navigateSafelyFromView
import org.threeten.bp.LocalDate

/**
 * One row of the statements or payments list (payment_history_list_item). A row with a statement
 * link is clickable and opens the statement in the billing web view.
 */
class BillingItem(private val history: PaymentHistory) {

    fun getAmount(): String = history.amount

    fun getDate(): LocalDate = history.date

    /**
     * A blank pdfUrl means there is no statement link, so the row is not clickable.
     */
    fun isClickable(): Boolean = history.pdfUrl.isNotBlank()

    fun onItemClick(view: View) {
        // The web view reads the statement link under the "url" key.
        view.navigateSafelyFromView(R.id.webViewFragment, Bundle().apply { putString("url", history.pdfUrl) })
    }
}
