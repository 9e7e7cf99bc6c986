/*
 * Runs the sign-in journeys through AppDriver against the backend server that StubBackend holds: a
 * refused password, first and later sign-ins, forgotten ID and password, deep links, remember-me
 * with and without biometrics, and token refresh. The customers and the tokens carry over between
 * tests, because the server keeps its accounts and TokenStore is read through ServiceLocator. The
 * remember-me tests take care over order: the first app is paused, stopped and destroyed before a
 * new AppDriver starts, so the second launch decides from the stored tokens, much as the app does
 * when it is reopened.
 */
package com.dratedex.myziply.jobs

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.view.View
import com.dratedex.myziply.R
import android.widget.CompoundButton
import android.widget.EditText
import com.dratedex.myziply.StubBackend
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /** The stand-in's port may still be held by another run; wait for it rather than fail. */
    @Before
    fun backend() {
        // Waits up to about 300 seconds, one try a second. The return inside repeat's inline
        // lambda leaves backend() as a whole. If every try throws, the loop just ends, and the
        // first AppDriver meets the error when it reads StubBackend.server again.
        repeat(300) {
            try { StubBackend.server; return } catch (e: Exception) { Thread.sleep(1000) }
        }
    }

    @Test
    fun firstSignInGoesThroughTheFirstLoginStepsHomeTheNextStraightHomeAndAWrongPasswordIsRefused() {
        val app = AppDriver().waitFor(R.id.loginFragment)
        app.type(R.id.login_ziply_id, "drew.park@example.com").type(R.id.login_password, "wrong-password")
        // This uses performClick and a 20 ms idle rather than tap. tap idles for 300 ms, and by
        // then the request may already be back and the button on again, so the disabled state
        // could not be seen.
        app.view<View>(R.id.login_sign_in_button).performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertFalse("sign-in is off while the request runs", app.view<View>(R.id.login_sign_in_button).isEnabled)
        // A refused password shows the message, turns the button back on, and leaves the app on
        // the sign-in screen.
        app.waitUntil { app.shows("The Ziply ID or password is not correct.") }
        app.waitUntil { app.view<View>(R.id.login_sign_in_button).isEnabled }
        assertEquals(R.id.loginFragment, app.destination)

        // On the first sign-in, 3605550142 is typed on the add-phone step. The repository read
        // that follows checks that the server now lists that number.
        app.signInFirstTime("drew.park@example.com", "Park2024", "3605550142")
        assertTrue(repository { getPhoneNumbers() }.data!!.accountPhones.any { it.number == "3605550142" })
        // After signing out, the same customer lands on home without the add-phone step, because
        // waitFor(homeFragment) runs right after signIn.
        app.signOut().signIn("drew.park@example.com", "Park2024").waitFor(R.id.homeFragment)
    }

    @Test
    fun forgotIdByEmailOrByAccountNumberAndPasscodeFillsTheIdOnSignIn() {
        val app = AppDriver().waitFor(R.id.loginFragment)
        app.tap(R.id.login_forgot_username).waitFor(R.id.forgotIdFragment)
        // An e-mail address with no Ziply ID shows the message and keeps the form open for a
        // second try.
        app.type(R.id.forgot_id_email_address_edit_text, "nobody@example.com").tap(R.id.primary_button)
        app.waitUntil { app.shows("We couldn't find a Ziply ID that matches.") }
        app.type(R.id.forgot_id_email_address_edit_text, "jordan.lee@example.com").tap(R.id.primary_button)
        app.waitFor(R.id.loginFragment)
        assertEquals("jordan.lee@example.com", app.view<EditText>(R.id.login_ziply_id).text.toString())

        // By account number and passcode; this passcode starts with a zero
        app.tap(R.id.login_forgot_username).waitFor(R.id.forgotIdFragment).tap(R.id.secondary_button).waitFor(R.id.forgotIdAccountNumberFragment)
        app.type(R.id.forgot_id_account_number_edit_text, "36060006067890126").tap(R.id.login_button).waitFor(R.id.forgotIdPasscodeFragment)
        // The account number and passcode find a different customer, and that ID replaces the one
        // filled in earlier.
        app.type(R.id.passcode_edit_text, "06263").tap(R.id.login_button).waitFor(R.id.loginFragment)
        assertEquals("robin.hale@example.com", app.view<EditText>(R.id.login_ziply_id).text.toString())
    }

    @Test
    fun forgotPasswordCodeResetAndSignInWithTheNewPassword() {
        val app = AppDriver().waitFor(R.id.loginFragment)
        app.tap(R.id.login_forgot_password).waitFor(R.id.forgotPasswordFragment)
        // Cancel returns to sign-in, and the form is then opened again for the real attempt.
        app.tap(R.id.cancel_layout).waitFor(R.id.loginFragment)
        app.tap(R.id.login_forgot_password).waitFor(R.id.forgotPasswordFragment)
        app.type(R.id.email_address_edit_text, "jordan.lee@example.com").tap(R.id.submit_button)
        app.waitFor(R.id.forgotPasswordCodeValidationFragment)
        // The wrong code first shows the error. The right code is whatever StubBackend.lastCode()
        // returns once the e-mail has been sent.
        app.type(R.id.code_edit_text, "000000").tap(R.id.submit_button)
        app.waitUntil { app.shows("That code is not correct.") }
        app.type(R.id.code_edit_text, StubBackend.lastCode()).tap(R.id.submit_button)
        app.waitFor(R.id.resetPasswordFragment)
        // The same password again, so other tests still sign in as this customer.
        app.type(R.id.password_edit_text, "LeeHome2024").type(R.id.confirm_password_edit_text, "LeeHome2024")
        // performClick calls the listener even on a disabled view, so only this assertion shows
        // that matching passwords turn the button on.
        assertTrue(app.view<View>(R.id.reset_password_button).isEnabled)
        app.tap(R.id.reset_password_button).waitFor(R.id.loginFragment)
        app.signInFirstTime("jordan.lee@example.com", "LeeHome2024")
    }

    @Test
    fun signOutFromPreferencesClearsTheTokens() {
        // The deep link is given to MainActivity as its launch intent. Sign-in comes first, and
        // the app then goes on to the linked screen.
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("myziplyapp://preferences")))
        app.signIn("alex.morgan@example.com", "Morgan2024")
        app.waitFor(R.id.preferencesFragment)
        app.tap(R.id.logout_option).waitFor(R.id.loginFragment)
        // After logout the refresh token reads as an empty string, not null.
        assertEquals("", ServiceLocator.get(TokenStore::class.java).refreshToken)
    }

    @Test
    fun deepLinkGoesThroughSignInToBilling() {
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("myziplyapp://billing")))
        app.signIn("alex.morgan@example.com", "Morgan2024")
        app.waitFor(R.id.billingFragment)
    }

    /**
     * A getter, so each read goes back to ServiceLocator for the current TokenStore.
     */
    private val store get() = ServiceLocator.get(TokenStore::class.java)

    /** On a device with a screen lock, a customer signs in with remember-me on, through the first-login steps, and closes the app. */
    private fun rememberedSignIn(biometrics: Boolean) {
        val context = RuntimeEnvironment.getApplication()
        // Marks the device as secure and sets whether biometrics can authenticate, before the
        // activity starts and reads them.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(biometrics)
        val app = AppDriver().waitFor(R.id.loginFragment).tap(R.id.login_remember_me_switch)
        // Pausing, stopping and destroying the activity closes the app while keeping what
        // TokenStore holds for the next launch.
        app.signInFirstTime("alex.morgan@example.com", "Morgan2024").controller.pause().stop().destroy()
    }

    @Test
    fun splashGoesHomeWhenRememberedWithoutBiometricsElseToSignIn() {
        rememberedSignIn(biometrics = false)
        val refresh = store.refreshToken
        val again = AppDriver().waitFor(R.id.homeFragment)
        // Without biometrics, the relaunch goes straight home, and the refresh token changes on
        // the way. That shows the stored token was used and then replaced.
        assertNotEquals(refresh, store.refreshToken)

        again.signOut().controller.pause().stop().destroy()
        // Once signed out, a relaunch stops at sign-in even though remember-me had been on.
        AppDriver().waitFor(R.id.loginFragment)
    }

    @Test
    fun biometricSignInGoesHomeAndCancelTurnsRememberMeOff() {
        rememberedSignIn(biometrics = true)
        val app = AppDriver().waitFor(R.id.loginFragment)
        // With biometrics, the relaunch shows sign-in, and a prompt appears a moment later. The
        // test waits for the prompt before answering it.
        app.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor(R.id.homeFragment).controller.pause().stop().destroy()

        val again = AppDriver().waitFor(R.id.loginFragment)
        again.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        // Cancelling the prompt unchecks remember-me and leaves the app on sign-in.
        again.waitUntil { !again.view<CompoundButton>(R.id.login_remember_me_switch).isChecked }
        assertEquals(R.id.loginFragment, again.destination)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndAFailedRefreshSignsOut() {
        val app = AppDriver().signInFirstTime("alex.morgan@example.com", "Morgan2024")
        app.idle(1000) // home's calls done, so the next one is the only one to refresh
        val access = store.accessToken!!
        // The same access token is saved back with 0 and 1 as its time arguments. Per the test's
        // name, this makes it count as expired, so the billing call must refresh it; the
        // assertNotEquals below checks that a new one came back.
        store.saveAccessToken(access, 0L, 1L)
        app.tap(R.id.fab_compact).tap(R.id.fab_billing).waitFor(R.id.billingFragment)
        // Waits for the entry after "Total Balance" to look like money, such as "$1,234.56". That
        // shows the billing call succeeded after the refresh.
        app.waitUntil { app.texts().let { it.getOrNull(it.indexOf("Total Balance") + 1)?.matches(Regex("\\$[\\d,]+\\.\\d\\d")) == true } }
        assertNotEquals(access, store.accessToken)

        app.controller.recreate() // turned: the sign-out below acts once, for the new activity alone
        // Counted here, so the final assertion sees exactly the toasts added by this sign-out.
        val toasts = ShadowToast.shownToastCount()
        store.saveAccessToken(store.accessToken!!, 0L, 1L)
        // The refresh token is swapped for "revoked", so the next refresh fails, and that failure
        // is what signs the customer out.
        store.saveRefreshToken("revoked", System.currentTimeMillis(), 3600L)
        val history = arrayListOf<View>().also { app.activity.window.decorView.findViewsWithText(it, "Payment history", View.FIND_VIEWS_WITH_TEXT) }
        // The "Payment history" text has no listener of its own. The click goes to its first
        // ancestor that has one, which starts a call that needs the failed refresh.
        generateSequence(history.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        app.waitFor(R.id.loginFragment)
        assertEquals(app.activity.getString(R.string.log_out_message), ShadowToast.getTextOfLatestToast())
        // Exactly one toast is added. Per the comment on the recreate() call above, only the new
        // activity handles the sign-out.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }
}
