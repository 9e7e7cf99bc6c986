package com.dratedex.myziply.jobs

import android.view.View
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.ui.custom.ListPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    /** Riley Park: autopay 3 days before the due date, a default Visa and an expired MasterCard. */
    private val riley = arrayOf("riley.park@example.com", "Park2024")

    /** Signs in as a customer does on a new device, through the first-login steps, and opens billing from the menu. */
    private fun openBilling(login: String, password: String): AppDriver {
        val app = AppDriver().signInFirstTime(login, password)
        app.tap(R.id.fab_compact).tap(R.id.fab_billing).waitFor(R.id.billingFragment)
        return app
    }

    /** Taps the control that holds the shown text [text] (a nav button, a toggle, a list row). */
    private fun AppDriver.press(text: String): AppDriver {
        var v: View? = allRoots().firstNotNullOfOrNull { root -> find(root) { it is TextView && it.isShown && it.text.toString().equals(text, true) } }
            ?: error("No \"$text\": ${texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
        return this
    }

    private fun AppDriver.balance() = texts()[texts().indexOf("Total Balance") + 1]

    /** The summary, the amount, method + date + pay, and the new payment in the history. */
    @Test
    fun payTheBalanceItFallsAndTheHistoryListsItThenZeroCannotContinue() {
        val app = openBilling("jordan.lee@example.com", "LeeHome2024")
        app.waitUntil { app.shows("Due ") }
        val before = app.balance()
        assertNotEquals("$0.00", before)
        app.press("Make a payment").waitFor(R.id.makeAPaymentFragment)
        assertTrue(app.view<View>(R.id.submit_button).isEnabled)
        app.press("Continue").waitFor(R.id.paymentMethodsFragment)
        app.waitUntil { app.shows("5454") }.tap(R.id.save_button).waitUntil { app.shows("Your payment was successful.") }
        app.press("OK").waitFor(R.id.billingFragment).waitUntil { app.balance() == "$0.00" }

        app.press("Payment history").waitFor(R.id.paymentHistoryFragment)
        val today = org.threeten.bp.LocalDate.now().format(org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US))
        app.waitUntil { app.texts().zipWithNext().contains(today to before) }

        app.activity.onBackPressed()
        app.waitFor(R.id.billingFragment).press("Make a payment").waitFor(R.id.makeAPaymentFragment)
        assertFalse(app.view<View>(R.id.submit_button).isEnabled)
    }

    /** The statements list, and a row with a statement opens it. */
    @Test
    fun statementsListAndARowOpensTheStatement() {
        val app = openBilling("alex.morgan@example.com", "Morgan2024")
        app.press("Billing history and statements").waitFor(R.id.billingHistoryFragment)
        app.waitUntil { app.texts().any { it.startsWith("$") } }
        val row = app.texts().first { it.startsWith("$") }
        app.press(app.texts()[app.texts().indexOf(row) - 1]).waitFor(R.id.webViewFragment)
    }

    /** Without a method and the switch Save stays off; set up, then turned off, each with its dialog. */
    @Test
    fun autopaySetUpThenTurnedOff() {
        val app = openBilling("jordan.lee@example.com", "LeeHome2024")
        app.press("AutoPay").waitFor(R.id.autoPayBillingFragment).waitUntil { app.shows("No Autopay Setup") }
        assertFalse(app.view<View>(R.id.pay_button).isEnabled)
        app.tap(R.id.auto_pay_switch).press("Change").waitUntil { app.shows("5454") }
        app.press(app.texts().first { it.contains("5454") }).press("Done")
        app.tap(R.id.pay_button).waitUntil { app.shows("Your AutoPay settings were saved.") }
        app.press("OK").waitFor(R.id.billingFragment)

        app.press("AutoPay").waitFor(R.id.autoPayBillingFragment).waitUntil { app.view<View>(R.id.continue_button).isEnabled }
        app.tap(R.id.continue_button).waitUntil { app.shows("AutoPay was turned off.") }
        app.press("OK").waitFor(R.id.billingFragment)
    }

    /** The footer opens the provider page for card and bank account; its redirect on save leads back. */
    @Test
    fun addAPaymentMethodOnTheProviderPage() {
        val app = openBilling("alex.morgan@example.com", "Morgan2024")
        app.press("Make a payment").waitFor(R.id.makeAPaymentFragment).press("Continue").waitFor(R.id.paymentMethodsFragment)
        app.press("Change").press("Add a payment method").waitFor(R.id.addAPaymentWebView)
        val card = org.robolectric.Shadows.shadowOf(app.view<android.webkit.WebView>(R.id.add_a_credit_web_view))
        val bank = org.robolectric.Shadows.shadowOf(app.view<android.webkit.WebView>(R.id.add_a_bank_web_view))
        app.waitUntil { card.lastLoadedUrl.orEmpty().contains("stub/funding") && bank.lastLoadedUrl.orEmpty().contains("type=Checking") }
        assertTrue(card.lastLoadedUrl, card.lastLoadedUrl.contains("type=Card"))
        card.webViewClient.onPageStarted(app.view(R.id.add_a_credit_web_view), "https://localhost:8443/www?paymentmethod=PM-9", null)
        app.waitFor(R.id.paymentMethodsFragment)
    }

    /** The stand-in refuses the expired card; the failure dialog leads back to billing. */
    @Test
    fun anExpiredCardIsRefused() {
        val app = openBilling(riley[0], riley[1])
        app.press("Make a payment").waitFor(R.id.makeAPaymentFragment).press("Continue").waitFor(R.id.paymentMethodsFragment)
        app.waitUntil { app.shows("3131") }.press("Change").waitUntil { app.shows("7070") }
        app.press(app.texts().first { it.contains("7070") }).press("Done")
        app.tap(R.id.save_button).waitUntil { app.shows("Your payment could not be processed. Please try again.") }
        // Turned while the error shows: the restored dialog has lost its callback and closes
        app.controller.recreate()
        app.waitUntil { !app.shows("Your payment could not be processed.") }
        app.press("Change").waitUntil { app.shows("7070") }  // the choice starts over on the new screen
        app.press(app.texts().first { it.contains("7070") }).press("Done")
        app.tap(R.id.save_button).waitUntil { app.shows("Your payment could not be processed. Please try again.") }
        app.press("OK").waitFor(R.id.billingFragment)
    }

    /** The days before the due date of an existing autopay, changed on the wheel and saved (PATCH). */
    @Test
    fun changeTheDaysBeforeTheDueDate() {
        val app = openBilling(riley[0], riley[1])
        app.press("AutoPay").waitFor(R.id.autoPayBillingFragment).waitUntil { app.view<View>(R.id.continue_button).isEnabled }
        fun dateHeader() = app.apply { view<View>(R.id.payment_date_header).findViewById<View>(R.id.container)!!.performClick(); idle() }
        val wheel = dateHeader().view<ListPicker>(R.id.list_picker)
        assertEquals(3, wheel.selectedDaysBefore!!.getLabelResId())
        val y = wheel.height / 2f + wheel.height / 7f                     // the row below the selected one
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10f, y, 0))
        app.idle(1500)
        assertEquals(4, wheel.selectedDaysBefore!!.getLabelResId())
        dateHeader().tap(R.id.auto_pay_switch).tap(R.id.pay_button).waitUntil { app.shows("Your AutoPay settings were saved.") }
        app.press("OK").waitFor(R.id.billingFragment)
        val saved = repository { getAutoPayInfo() }
        assertEquals(4, saved.data!!.first().scheduleDayBefore)
    }
}
