package com.dratedex.myziply.jobs

import android.content.Intent
import android.net.Uri
import com.dratedex.myziply.R
import android.widget.EditText
import com.dratedex.myziply.StubBackend
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /** The stand-in's port may still be held by another run; wait for it rather than fail. */
    @Before
    fun backend() {
        repeat(300) {
            try { StubBackend.server; return } catch (e: Exception) { Thread.sleep(1000) }
        }
    }

    @Test
    fun j2SignInLeadsToTheFirstLoginStepsAndAWrongPasswordIsRefused() {
        val app = AppDriver()
        app.signIn("alex.morgan@example.com", "wrong-password")
        app.waitUntil { app.shows("The Ziply ID or password is not correct.") }
        assertEquals(R.id.loginFragment, app.destination)

        app.signIn("alex.morgan@example.com", "Morgan2024")
        app.waitFor(R.id.addPhoneNumberFragment)
    }

    @Test
    fun j5ForgotIdByEmailFillsTheIdOnSignIn() {
        val app = AppDriver().waitFor(R.id.loginFragment)
        app.tap(R.id.login_forgot_username).waitFor(R.id.forgotIdFragment)
        app.type(R.id.forgot_id_email_address_edit_text, "nobody@example.com").tap(R.id.primary_button)
        app.waitUntil { app.shows("We couldn't find a Ziply ID that matches.") }
        app.type(R.id.forgot_id_email_address_edit_text, "jordan.lee@example.com").tap(R.id.primary_button)
        app.waitFor(R.id.loginFragment)
        assertEquals("jordan.lee@example.com", app.view<EditText>(R.id.login_ziply_id).text.toString())
    }

    @Test
    fun j6ForgotPasswordCodeResetAndSignInWithTheNewPassword() {
        val app = AppDriver().waitFor(R.id.loginFragment)
        app.tap(R.id.login_forgot_password).waitFor(R.id.forgotPasswordFragment)
        app.type(R.id.email_address_edit_text, "jordan.lee@example.com").tap(R.id.submit_button)
        app.waitFor(R.id.forgotPasswordCodeValidationFragment)
        app.type(R.id.code_edit_text, "000000").tap(R.id.submit_button)
        app.waitUntil { app.shows("That code is not correct.") }
        app.type(R.id.code_edit_text, StubBackend.lastCode()).tap(R.id.submit_button)
        app.waitFor(R.id.resetPasswordFragment)
        // The same password again, so other tests still sign in as this customer.
        app.type(R.id.password_edit_text, "LeeHome2024").type(R.id.confirm_password_edit_text, "LeeHome2024")
        app.tap(R.id.reset_password_button).waitFor(R.id.loginFragment)
        app.signIn("jordan.lee@example.com", "LeeHome2024")
        app.waitFor(R.id.addPhoneNumberFragment)
    }

    @Test
    fun j32SignOutFromPreferencesClearsTheTokens() {
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("myziplyapp://preferences")))
        app.signIn("alex.morgan@example.com", "Morgan2024")
        app.waitFor(R.id.preferencesFragment)
        app.tap(R.id.logout_option).waitFor(R.id.loginFragment)
        assertEquals("", ServiceLocator.get(TokenStore::class.java).refreshToken)
    }

    @Test
    fun j36DeepLinkGoesThroughSignInToBilling() {
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("myziplyapp://billing")))
        app.signIn("alex.morgan@example.com", "Morgan2024")
        app.waitFor(R.id.billingFragment)
    }
}
