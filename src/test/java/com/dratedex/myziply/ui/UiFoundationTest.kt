/*
 * Checks two pieces of UI wiring on a MainActivity that AppDriver runs. The first is the sign-in
 * screen and its suspended-account banner, which is bound to FlagViewModel. The second is a
 * Groupie section of payment-history rows shown in a RecyclerView. The banner test flips errorFlag
 * on the FlagViewModel scoped to the activity and idles the looper, so the LiveData change reaches
 * the view before visibility is checked. The list test builds the adapter by hand and forces
 * measure and layout, so rows are made with no window.
 */
package com.dratedex.myziply.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.R
import com.dratedex.myziply.base.FlagViewModel
import com.dratedex.myziply.domain.PaymentHistory
import com.dratedex.myziply.jobs.AppDriver
import com.dratedex.myziply.ui.billing.billingLists.BillingItem
import com.dratedex.myziply.ui.billing.billingLists.PaymentHistoryListItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/** The app's bindings and lists as MainActivity joins them with the stand-in runtime. */
@RunWith(RobolectricTestRunner::class)
class UiFoundationTest {

    @Test
    fun mainActivityShowsSignInAndItsBindingFollowsTheFlags() {
        val app = AppDriver().waitFor(R.id.loginFragment)
        assertTrue(app.view<View>(R.id.login_ziply_id).isShown && app.view<View>(R.id.login_password).isShown)

        // activity_main's LoadingOverlayBinding shows the suspended banner while FlagViewModel's
        // errorFlag is true, following the LiveData with the activity as lifecycle owner.
        val flags = ViewModelProvider(app.activity).get(FlagViewModel::class.java)
        val banner = app.view<View>(R.id.main_suspended_account_layout)
        // The value is set on the activity-scoped instance, the one the binding observes; the idle
        // call that follows lets the update reach the banner.
        flags.errorFlag.value = true
        app.idle()
        assertEquals(View.VISIBLE, banner.visibility)
        flags.errorFlag.value = false
        app.idle()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aSectionOfPaymentRowsShowsItsRows() {
        val app = AppDriver()
        val adapter = GroupAdapter<ViewHolder>()
        val section = Section()
        adapter.add(section)
        section.update(listOf(
            PaymentHistoryListItem(BillingItem(PaymentHistory("", "92.50", LocalDate.of(2026, 11, 3)))),
            PaymentHistoryListItem(BillingItem(PaymentHistory("https://localhost:8443/s.pdf", "40.00", LocalDate.of(2026, 10, 3))))
        ))
        // A RecyclerView makes no children until it is measured and laid out; the fixed 1080×1920
        // size gives room for both rows.
        val list = RecyclerView(app.activity).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        app.idle()
        assertEquals(2, list.childCount)
        // Each row's view tree is walked because the amounts sit in nested TextViews.
        val texts = (0 until list.childCount).flatMap { row -> allTexts(list.getChildAt(row)) }
        assertTrue(texts.toString(), texts.any { it.contains("92.50") } && texts.any { it.contains("40.00") })
    }

    /**
     * Collects the text of every TextView depth-first; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
