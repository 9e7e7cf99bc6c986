/*
 * Drives the troubleshooting flow after a first-time sign-in through AppDriver, with longer waits
 * of 30 for the slower troubleshooting screens. One test walks home through the step,
 * informational and text-message screens. Another covers the back-to-exit dialog and a limit on
 * how many times troubleshooting can start. A third writes case ids into the shared SessionState
 * from ServiceLocator to reach the timed-out dialog.
 */
package com.dratedex.myziply.jobs

import com.dratedex.myziply.R
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TroubleshootingJobsTest {

    /** Signs in as a customer does on a new device, through the first-login steps to home. */
    private fun home(login: String, password: String) = AppDriver().signInFirstTime(login, password)

    @Test
    fun fromHomeThroughStepsInformationalAndTextMessageBackHome() {
        val app = home("jordan.lee@example.com", "LeeHome2024")
        app.tap(R.id.network_unavailable).tapText(app.activity.getString(R.string.troubleshoot))
        app.waitFor(R.id.troubleshootingAllGreen, 30)
        app.tap(R.id.icon).tap(R.id.action_button)
        app.waitFor(R.id.troubleshootingBinarySteps, 30)
        app.tap(R.id.second_button)
        app.waitFor(R.id.troubleshootingInformationalFragment, 30)
        app.tap(R.id.second_button)
        app.waitFor(R.id.troubleshootingTextMessageFragment, 30)
        app.tap(R.id.second_button)
        // The text-message step must hand off to another activity; Robolectric records it as the
        // next started activity, and its data is checked.
        assertEquals("sms:55123", org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity.data.toString())
        app.tap(R.id.first_button)
        app.waitFor(R.id.homeFragment, 30)
    }

    @Test
    fun fromTheMenuBackAsksToExitAndAFourthStartInHalfAnHourIsRefused() {
        val app = home("alex.morgan@example.com", "Morgan2024")
        // Three starts, each ended through the exit dialog, use up the allowance that the fourth
        // start then hits.
        repeat(3) {
            app.tap(R.id.fab_compact).tap(R.id.fab_troubleshooting).idle(500)
            app.waitFor(R.id.troubleshootingAllGreen, 30)
            app.activity.onBackPressed()
            app.idle()
            // The first back press only raises the dialog, and resume must leave the destination
            // unchanged.
            assertTrue(app.shows(app.activity.getString(R.string.troubleshooting_alert_dialog_text)))
            app.tapText(app.activity.getString(R.string.troubleshooting_resume))
            assertEquals(R.id.troubleshootingAllGreen, app.destination)
            app.activity.onBackPressed()
            app.idle()
            app.tapText(app.activity.getString(R.string.troubleshooting_exit))
            app.waitFor(R.id.homeFragment)
        }
        app.tap(R.id.fab_compact).tap(R.id.fab_troubleshooting).idle(500)
        // The on-screen texts are the failure message, so a refusal with other wording is easy to
        // spot.
        assertTrue(app.texts().toString(), app.shows("maximum number of troubleshooting attempts. Please try again in 30 minutes"))
        assertEquals(R.id.homeFragment, app.destination)
    }

    @Test
    fun aCaseTheServerHasDroppedShowsTheTimedOutDialog() {
        val app = home("alex.morgan@example.com", "Morgan2024")
        // Ids the backend has no case for make the start fail with the timed-out dialog, and
        // exiting must clear workId.
        ServiceLocator.get(SessionState::class.java).apply { workId = "WORK-gone"; troubleShootingSequenceId = "seq-gone"; sCaseId = "scase-gone" }
        app.tap(R.id.fab_compact).tap(R.id.fab_troubleshooting)
        app.waitUntil { app.shows(app.activity.getString(R.string.troubleshooting_timed_out_error)) }
        app.tapText(app.activity.getString(R.string.troubleshooting_exit))
        assertTrue(ServiceLocator.get(SessionState::class.java).workId == null)
    }
}
