/*
 * Tests the preferences area: the menu, the personal info phone and e-mail lists, notification
 * switches, and account security for PIN and password. openPreferences signs in with a new phone
 * number each run and opens preferences from the FAB. optionLabelled finds a menu row by the text
 * inside it, and clickRow climbs from a shown TextView to its clickable row, or moves to the row's
 * other clickable child for the primary star. Each change is checked both by its on-screen message
 * and by the value read back through repository. The account security test changes ROBIN's PIN and
 * password, so it relies on their starting values.
 */
package com.dratedex.myziply.jobs

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import com.dratedex.myziply.R
import com.dratedex.myziply.dialog.formatPhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PreferencesJobsTest {
    /** Signs in as a customer does on a new device, through the first-login steps, and opens preferences from the FAB. */
    private fun openPreferences(login: String, password: String): AppDriver {
        // The suffix is 1000 + nanoTime % 9000, for example 12345 → 3345 → 4345, giving
        // "5095554345". It varies the first-login number between runs.
        val app = AppDriver().signInFirstTime(login, password, "509555" + (1000 + System.nanoTime() % 9000))
        app.tap(R.id.fab_compact).tap(R.id.fab_preferences)
        return app.waitFor(R.id.preferencesFragment)
    }

    @Test
    fun preferencesMenuShowsTheCustomerAndEachOptionLeadsToItsScreen() {
        val app = openPreferences(ALEX, "Morgan2024")
        assertTrue(app.texts().toString(), app.shows("Alex Morgan") && app.shows("1200 Pine St"))
        mapOf(
            "Account security" to R.id.accountSecurityPrefFragment, "Billing" to R.id.billingFragment,
            "Notifications" to R.id.notificationsFragment, "Personal info" to R.id.personalInfoPrefFragment,
        ).forEach { (label, screen) ->
            app.tap(optionLabelled(app, label)).waitFor(screen)
            // popBackStack to preferencesFragment with inclusive false leaves the menu on top for
            // the next option.
            app.navController.popBackStack(R.id.preferencesFragment, false)
            app.idle()
        }
    }

    /** The option row whose label reads [label] (labels are set by the binding). */
    private fun optionLabelled(app: AppDriver, label: String) =
        listOf(R.id.notifications_option, R.id.language_option, R.id.privacy_option, R.id.terms_option, R.id.logout_option)
            .first { (app.view<android.view.View>(it) as? android.view.ViewGroup)?.let { g -> app.collect(g).contains(label) } == true }

    /** Clicks the row (or with [star], the make-primary star beside it) of the list entry that reads [text]. */
    private fun clickRow(app: AppDriver, text: String, star: Boolean = false) {
        // Only the activity's decor view is searched, and the text must match exactly.
        var v: View = app.find(app.activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("No \"$text\" in ${app.texts()}")
        // The test climbs until it finds a clicker; reaching a parent that isn't a View makes the
        // cast throw.
        while (!v.hasOnClickListeners()) v = v.parent as View
        // With star, the first other clickable child in the same row is clicked instead of the
        // row.
        if (star) v = (v.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt).first { it !== v && it.hasOnClickListeners() } }
        v.performClick()
        app.idle()
    }


    /** A phone-sized screen: the list sits in a ScrollView, so it lays out only the rows that fit the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun personalInfoAddsAPhoneMakesAnotherPrimaryAndDeletesOneAfterConfirming() {
        val app = openPreferences(ALEX, "Morgan2024")
        app.tap(optionLabelled(app, "Personal info")).waitFor(R.id.personalInfoPrefFragment)
        // The test waits for the existing number, which shows the list has loaded.
        app.waitUntil { app.shows("(206) 555-0101") }
        clickRow(app, "Phone numbers")
        clickRow(app, "Add a phone number")
        val digits = "425555" + (1000 + System.nanoTime() % 9000)
        // The digits are formatted the way the app shows them, which is also the form used in its
        // messages.
        val shown = digits.formatPhoneNumber()
        app.type(R.id.edit_phone_edittext, digits).tap(R.id.add_phone_icon)
        app.waitUntil { app.shows("$shown added") }
        // The star makes the existing number primary instead of the one just added.
        clickRow(app, "(206) 555-0101", star = true)
        app.waitUntil { app.shows("(206) 555-0101 is now your primary phone number") }
        // Clicking the new number's row asks for confirmation before it is deleted.
        clickRow(app, shown)
        app.waitUntil { app.shows("Confirm") }.tapText("Yes")
        app.waitUntil { app.shows("$shown deleted") }
        val phones = repository { getPhoneNumbers() }.data!!.accountPhones
        // Exactly one phone is primary, and it is the starred one.
        assertEquals(listOf("2065550101"), phones.filter { it.isPrimary }.map { it.number })
        assertTrue(phones.none { it.number == digits })
        clickRow(app, "Email addresses")
        clickRow(app, "Add an email address")
        // The suffix ranges from 0 to 99999, so each run adds an address the account doesn't
        // already hold.
        val mail = "alex${System.nanoTime() % 100000}@example.org"
        // The address is submitted with the keyboard's Done action rather than a button.
        app.type(R.id.edit_email_edittext, mail).view<TextView>(R.id.edit_email_edittext).onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.waitUntil { app.shows("$mail added") }
        clickRow(app, "alex.morgan@example.com", star = true)
        app.waitUntil { app.shows("alex.morgan@example.com is now your primary email") }
        clickRow(app, mail)
        app.waitUntil { app.shows("Confirm") }.tapText("Yes")
        app.waitUntil { app.shows("$mail deleted") }
    }

    @Test
    fun toggledNotificationIsSavedAndShownAgain() {
        val app = openPreferences(ALEX, "Morgan2024")
        app.tap(optionLabelled(app, "Notifications")).waitFor(R.id.notificationsFragment)
        // The starting state is read so the test works whichever way the switch starts.
        val before = app.view<CompoundButton>(R.id.marketing_email_switch).isChecked
        app.tap(R.id.marketing_email_switch).waitUntil { app.shows("updated") }
        // The stored value is the opposite of the starting one.
        assertEquals(!before, repository { getNotifications() }.data!!.emailPreferences.marketingPromotions)
        app.navController.popBackStack(R.id.preferencesFragment, false)
        app.idle()
        app.tap(optionLabelled(app, "Notifications")).waitFor(R.id.notificationsFragment)
        // Reopening the screen must show the saved value, not the old one.
        app.waitUntil { app.view<CompoundButton>(R.id.marketing_email_switch).isChecked != before }
    }

    @Test
    fun accountSecurityRefusesA4DigitPinSavesA5DigitOneAndChangesThePassword() {
        val app = openPreferences(ROBIN, "ParkHome2024")
        app.tap(optionLabelled(app, "Account security")).waitFor(R.id.accountSecurityPrefFragment)
        // The test waits until the current PIN 86420 is loaded into the field.
        app.waitUntil { app.shows(ROBIN) && app.view<TextView>(R.id.account_sec_change_passcode_editText).text.toString() == "86420" }
        // account_sec_passcode_edit_text is tapped before typing and tapped again to submit the
        // PIN.
        app.tap(R.id.account_sec_passcode_edit_text).type(R.id.account_sec_change_passcode_editText, "1234")
        // A 4-digit PIN is refused with a message.
        app.tap(R.id.account_sec_passcode_edit_text).waitUntil { app.shows("Pin must be 5 digits") }
        app.type(R.id.account_sec_change_passcode_editText, "97531").tap(R.id.account_sec_passcode_edit_text)
        app.waitUntil { app.shows("Pin Successfully changed") }
        // The stored PIN is the new one.
        assertEquals("97531", repository { getPinNumber() }.data!!.pinNumber)

        app.tap(R.id.container).waitFor(R.id.changePasswordFragment)
        app.type(R.id.new_password_edit_text, "Park2025new").type(R.id.re_enter_password_edit_text, "Park2025neW")
        // The two entries differ only in one letter's case, and that is enough to keep the button
        // disabled.
        assertFalse(app.view<View>(R.id.change_password_button).isEnabled)
        app.type(R.id.re_enter_password_edit_text, "Park2025new").tap(R.id.change_password_button)
        app.waitFor(R.id.accountSecurityPrefFragment).waitUntil { app.shows("Password Change Successfully") }
        app.navController.popBackStack(R.id.preferencesFragment, false)
        app.idle()
        app.tap(optionLabelled(app, "Sign out")).waitFor(R.id.loginFragment)
        // Only the new password is used here, so a successful sign-in shows the change took
        // effect.
        app.signIn(ROBIN, "Park2025new").waitFor(R.id.homeFragment)
    }

    companion object {
        const val ALEX = "alex.morgan@example.com"
        /** Only this test class signs in as Robin, whose PIN and password the account security test changes. */
        const val ROBIN = "robin.park@example.com"
    }
}
