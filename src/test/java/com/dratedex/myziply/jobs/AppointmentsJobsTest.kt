/*
 * Drives the appointment screens under Robolectric through AppDriver and asserts on shown text,
 * the current destination, toasts and picker state. Each test signs in on a fresh device and waits
 * until home shows the first appointment card. It then taps through cancel, reschedule or the
 * appointment list. Expected dates are computed from today, so the assertions follow the run date.
 * Home and detail text use java.time, and the date picker uses threeten.
 */
package com.dratedex.myziply.jobs

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.R
import com.dratedex.myziply.ui.custom.DateListPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AppointmentsJobsTest {

    /** Signs in as a customer of the stand-in's seed on a new device and waits for home's appointment card. */
    private fun home(login: String, password: String): AppDriver {
        val app = AppDriver().signInFirstTime(login, password, "3605550199")
        return app.waitUntil(20) { app.view<android.view.View>(R.id.event_first).isShown }
    }

    /** The stand-in's day today+[days] as the app shows it. */
    private fun day(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    @Test
    fun cancelAsksFirstThenTheAppointmentIsGoneFromHome() {
        val app = home("robin.hale@example.com", "Hale2024")
        // The screen texts are passed as the assertion message, so a failure shows what was
        // actually on screen.
        assertTrue(app.texts().toString(), app.shows("Installation on ${day(3)}"))
        app.tap(R.id.event_first).waitFor(R.id.selectedAppointmentFragment)
        assertTrue(app.texts().toString(), app.shows(day(3)) && app.shows("08:00"))
        app.tap(R.id.first_button)
        // Tapping the first button must only open a confirmation, not cancel straight away.
        assertTrue(app.shows(app.activity.getString(R.string.appointments_cancel_confirmation)))
        app.tapText(app.activity.getString(R.string.appointments_no))
        // After No, the destination is still the detail screen, which proves that No cancelled
        // nothing.
        assertEquals(R.id.selectedAppointmentFragment, app.destination)
        app.tap(R.id.first_button).tapText(app.activity.getString(R.string.appointments_yes))
        app.waitFor(R.id.homeFragment)
        // The toast is read as soon as home is reached, before any later toast can replace it.
        assertEquals(app.activity.getString(R.string.appointment_canceled), ShadowToast.getTextOfLatestToast())
        // Home gets time to reload its card before the test asserts that the appointment is gone;
        // asserting at once could still see the old card.
        app.idle(1500)
        assertFalse(app.texts().toString(), app.shows("Installation on"))
    }

    @Test
    @Config(qualifiers = "h900dp") // room for every slot row of a day
    fun rescheduleOffersTheOpenDatesAndTheirSlotsAndHomeShowsTheNewTime() {
        val app = home("drew.park@example.com", "Park2024")
        app.tap(R.id.event_first).waitFor(R.id.selectedAppointmentFragment)
        app.tap(R.id.second_button).waitFor(R.id.scheduleServiceFragment)
        val picker = app.view<DateListPicker>(R.id.service_date_picker)
        // The picker holds the offered dates, the last one chosen; the title names the chosen date.
        val days = listOf(2L, 3L).map { org.threeten.bp.LocalDate.now().plusDays(it) }
        fun title(i: Int) = days[i].format(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE, MMMM dd"))
        // The last offered date, today+3, starts out selected.
        assertEquals(days[1], picker.selectedDate)
        assertEquals(title(1), app.view<TextView>(R.id.title).text.toString())
        // This is re-queried on every call because the RecyclerView rebinds its rows when the date
        // changes. The first child of each row is the slot's TextView.
        fun slots() = app.view<RecyclerView>(R.id.appointment_time_list).children.map { (it as ViewGroup).getChildAt(0) as TextView }.toList()
        // Only the afternoon slot is offered on the later date.
        assertEquals(listOf("01:00 PM - 05:00 PM"), slots().map { it.text.toString() })
        // Save stays disabled until a slot is picked.
        assertFalse(app.view<View>(R.id.action_button).isEnabled)
        // A tap on the item above the middle of the wheel turns it to the earlier date.
        val y = picker.height / 2f - picker.height / 7f
        // A DOWN and an UP at the same point and time make a tap, not a drag.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, y, 0)) }
        // The wheel is given time to settle and the slots time to reload before the checks.
        app.idle(1500)
        assertEquals(days[0], picker.selectedDate)
        assertEquals(title(0), app.view<TextView>(R.id.title).text.toString())
        assertEquals(listOf("08:00 AM - 12:00 PM", "01:00 PM - 05:00 PM"), slots().map { it.text.toString() })
        // Picking the morning slot is what enables the action button below.
        slots()[0].performClick()
        app.idle()
        assertTrue(app.view<View>(R.id.action_button).isEnabled)
        app.tap(R.id.action_button)
        app.waitUntil { app.shows(app.activity.getString(R.string.appointments_successful_change)) }
        app.tapText(app.activity.getString(R.string.ok)).waitFor(R.id.homeFragment)
        // Home shows the new date with the chosen slot's start and end times.
        app.waitUntil { app.shows("Equipment upgrade on ${day(2)}, 08:00 AM to 12:00 PM") }
    }

    @Test
    fun theListShowsTheTroubleTicketAndTheServiceOrderAndARowOpensIt() {
        val app = home("jamie.fox@example.com", "Fox2024")
        // For this customer the card opens the list rather than the detail screen.
        app.tap(R.id.event_first).waitFor(R.id.appointmentsListFragment)
        val rows = app.view<RecyclerView>(R.id.appointments_recycler)
        // The rows load asynchronously, so the test waits until exactly two are laid out.
        app.waitUntil { rows.childCount == 2 }
        // These are the id, type, date and start time of each row in turn.
        listOf("TT-8001", "Trouble Ticket", day(2), "01:00", "SO-8002", "Service Order", day(8), "08:00")
            .forEach { assertTrue("$it in ${app.texts()}", app.shows(it)) }
        // Row index 1 is the service order, dated today+8.
        rows.getChildAt(1).performClick()
        app.waitFor(R.id.selectedAppointmentFragment)
        // The detail shows only the second row's date, never the first row's, so the right
        // appointment was opened.
        assertTrue(app.texts().toString(), app.shows(day(8)) && app.shows("08:00") && !app.shows(day(2)))
    }
}
