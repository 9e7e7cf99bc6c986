package com.dratedex.myziply.jobs

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.R
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AppointmentsJobsTest {

    /** Signs in as a returning user of the stand-in's seed and waits for home's appointment card. */
    private fun home(login: String, password: String, uuid: String): AppDriver {
        val app = AppDriver()
        ServiceLocator.get(TokenStore::class.java).apply { saveUid(uuid); firstLogin = uuid }
        app.signIn(login, password)
        app.waitFor(R.id.addPhoneNumberFragment, 20)
        app.type(R.id.onboarding_add_phone_number_edit_text, "3605550199").tap(R.id.button)
        app.waitFor(R.id.homeFragment, 20)
        return app.waitUntil(20) { app.view<android.view.View>(R.id.event_first).isShown }
    }

    /** The stand-in's day today+[days] as the app shows it. */
    private fun day(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    @Test
    fun j24CancelAsksFirstThenTheAppointmentIsGoneFromHome() {
        val app = home("robin.hale@example.com", "Hale2024", "a6b7c8d9-0e1f-4a2b-9c3d-4e5f6a7b8c06")
        assertTrue(app.texts().toString(), app.shows("Installation on ${day(3)}"))
        app.tap(R.id.event_first).waitFor(R.id.selectedAppointmentFragment)
        assertTrue(app.texts().toString(), app.shows(day(3)) && app.shows("08:00"))
        app.tap(R.id.first_button)
        assertTrue(app.shows(app.activity.getString(R.string.appointments_cancel_confirmation)))
        app.tapText(app.activity.getString(R.string.appointments_no))
        assertEquals(R.id.selectedAppointmentFragment, app.destination)
        app.tap(R.id.first_button).tapText(app.activity.getString(R.string.appointments_yes))
        app.waitFor(R.id.homeFragment)
        assertEquals(app.activity.getString(R.string.appointment_canceled), ShadowToast.getTextOfLatestToast())
        app.idle(1500)
        assertFalse(app.texts().toString(), app.shows("Installation on"))
    }
}
