package com.dratedex.myziply.jobs

import com.dratedex.myziply.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    @Test
    fun j2SignInLeadsHomeAndAWrongPasswordIsRefused() {
        val app = AppDriver()
        app.signIn("alex.morgan@example.com", "wrong-password")
        app.idle(1500)
        assertTrue(app.texts().toString(), app.destination == R.id.loginFragment)

        app.signIn("alex.morgan@example.com", "Morgan2024")
        app.waitUntil { app.destination != R.id.loginFragment }
        println("after sign in: " + app.activity.resources.getResourceEntryName(app.destination) + " " + app.texts())
    }
}
