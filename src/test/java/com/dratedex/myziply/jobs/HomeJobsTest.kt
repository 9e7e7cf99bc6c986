/*
 * Covers home and app-wide behaviour: the home summary and the hidden address, the
 * suspended-account banner, FAB navigation, the network portal, update prompts from remote config,
 * the offline dialog and troubleshooting links. The home helper signs in and waits until the
 * screen is filled, and fab opens the compact FAB and then one of its items. Remote config is fed
 * from a temporary properties file, named through a system property before fetchAndActivate. The
 * @After hook resets it so later tests start with no overrides. Robolectric shadows expose WebView
 * loads and let connectivity be switched off.
 */
package com.dratedex.myziply.jobs

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.net.ConnectivityManager
import com.dratedex.myziply.R
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import java.io.File
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * The third element is the id expected at the end of the network portal's URL path.
     */
    private val alex = arrayOf("alex.morgan@example.com", "Morgan2024", "2b9f1c1e-5d1a-4c59-9a43-0f6a1c2b3d01")
    private val jordan = arrayOf("jordan.lee@example.com", "LeeHome2024")
    private val sam = arrayOf("sam.rivera@example.com", "Rivera2024")

    /** Signs in as a customer does on a new device, through the first-login steps, and waits until home has loaded. */
    private fun home(customer: Array<String>, app: AppDriver = AppDriver()): AppDriver {
        app.signInFirstTime(customer[0], customer[1], "5095550123")
        // The test waits for the Wi-Fi label and more than 12 texts, so the assertions that follow
        // run on a fully loaded home.
        return app.waitUntil { app.shows("Wi-Fi network") && app.texts().size > 12 }
    }

    private fun fab(app: AppDriver, id: Int): AppDriver = app.tap(R.id.fab_compact).tap(id)

    @Test
    fun homeShowsTheAccountTheAddressBehindShowInfoAndTheAppointmentCardLeadsToIt() {
        val app = home(alex)
        listOf("Alex Morgan", "$92.50", "Your upcoming payment of $92.50", "Equipment upgrade", "Online", "Morgan-Home", "Internet")
            .forEach { assertTrue("$it in ${app.texts()}", app.shows(it)) }
        // The address stays hidden until account information is revealed and confirmed.
        assertFalse(app.shows("Your account is suspended") || app.shows("1200 Pine St"))
        app.tapText("Show account information").tapText("Yes")
        app.waitUntil { app.shows("1200 Pine St Apt 4, Seattle, WA, 98101") }
        app.tap(R.id.event_first).waitFor(R.id.selectedAppointmentFragment)
    }

    @Test
    fun suspendedAccountLeadsToPayment() {
        val app = home(sam)
        assertTrue(app.texts().toString(), app.shows("Your account is suspended") && app.shows("Suspended"))
        app.tapText("Make a payment").waitFor(R.id.makeAPaymentFragment)
        assertFalse(app.shows("Your account is suspended"))
    }

    @Test
    fun fabLeadsToEachAreaAndShowsPerDestination() {
        val app = home(alex)
        fab(app, R.id.fab_billing).waitFor(R.id.billingFragment)
        // The FAB stays visible on billing.
        assertEquals(View.VISIBLE, app.view<View>(R.id.fab_container).visibility)
        fab(app, R.id.fab_preferences).waitFor(R.id.preferencesFragment)
        fab(app, R.id.fab_home).waitFor(R.id.homeFragment)
        fab(app, R.id.fab_network).waitFor(R.id.networkFragment)
        // The FAB is gone on the network screen, so the same FAB isn't reused from there.
        assertEquals(View.GONE, app.view<View>(R.id.fab_container).visibility)
    }

    @Test
    fun networkPortalOpensWithTheBearerTokenOrIsUnavailable() {
        val app = home(alex)
        fab(app, R.id.fab_network).waitFor(R.id.networkFragment)
        val web = shadowOf(app.view<WebView>(R.id.webView))
        // The portal URL carries this account's id.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("stub/eco/" + alex[2]))
        val token = ServiceLocator.getService(TokenStore::class.java).accessToken
        // The Authorization header is "Bearer " followed by the access token that TokenStore holds
        // at that moment.
        assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])
        // The page load's start shows the global loader, its end hides it.
        val page = app.view<WebView>(R.id.webView)
        // The WebViewClient's callbacks are driven directly, with the app idled after each one so
        // the loader's visibility updates.
        web.webViewClient.onPageStarted(page, web.lastLoadedUrl, null)
        app.idle()
        assertEquals(View.VISIBLE, app.view<View>(R.id.progress_container).visibility)
        web.webViewClient.onPageFinished(page, web.lastLoadedUrl)
        app.idle()
        assertTrue(app.view<View>(R.id.progress_container).visibility != View.VISIBLE)

        // A second customer is signed in within the same test. This customer's router can't be
        // managed, so the network item shows a message and the app stays on home.
        val other = home(jordan)
        fab(other, R.id.fab_network)
        assertTrue(other.texts().toString(), other.shows("Managing this router from the app is not available."))
        assertEquals(R.id.homeFragment, other.destination)
    }

    /** Remote config holding [values], as fetched at the app's start (AppInitializer). */
    private fun remoteConfig(vararg values: String) {
        // Values are written one key=value per line; the file is removed when the JVM exits.
        val file = File.createTempFile("remoteconfig", ".properties").apply { writeText(values.joinToString("\n")); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        // Fetching at once makes the values active before the next AppDriver starts.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @After
    fun noRemoteConfig() {
        // An empty file is activated first, so no override survives into the next test.
        remoteConfig()
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    @Test
    fun updatePromptShowsOnlyForANewerVersion() {
        // With a minimum of 1.0 and a recommendation of 1.0.0, no prompt is expected.
        remoteConfig("appUpdateVersionMinimum=1.0", "appUpdateVersionRecommended=1.0.0")
        val same = AppDriver().waitFor(R.id.loginFragment)
        assertFalse(same.texts().toString(), same.shows("Update required"))
        // Each driver is torn down before the next is started, so only one activity runs at a
        // time.
        same.controller.pause().stop().destroy()

        // A higher recommended version alone gives a prompt that Cancel can close.
        remoteConfig("appUpdateVersionRecommended=9.2")
        val recommended = AppDriver().waitFor(R.id.loginFragment)
        assertTrue(recommended.texts().toString(), recommended.shows("Update required") && recommended.shows("Cancel"))
        recommended.tapText("Cancel")
        assertFalse(recommended.shows("Update required"))
        recommended.controller.pause().stop().destroy()

        // A higher minimum makes the prompt mandatory: Update now is shown and Cancel is not.
        remoteConfig("appUpdateVersionMinimum=9.2", "appUpdateVersionRecommended=9.3")
        val required = AppDriver().waitFor(R.id.loginFragment)
        assertTrue(required.texts().toString(), required.shows("Update required") && required.shows("Update now") && !required.shows("Cancel"))
    }

    @Test
    fun withoutNetworkThePortalShowsTheNoInternetDialog() {
        val app = home(alex)
        val cm = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the active network info and the default network flag are cleared so the helper sees
        // no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setDefaultNetworkActive(false)
        // Detection is checked before the tap, so a failure below points at the dialog rather than
        // at the helper.
        assertFalse(ServiceLocator.getService(NetworkConnectivityHelper::class.java).isNetworkAvailable())
        fab(app, R.id.fab_network)
        app.waitUntil { app.shows("You are not connected to the internet") }
        // The portal never opens; the dialog shows over home.
        assertEquals(R.id.homeFragment, app.destination)
        app.tapText("Dismiss")
        assertFalse(app.shows("You are not connected to the internet"))
    }

    @Test
    fun aStepLinkOpensInTheWebView() {
        val app = home(jordan)
        // These steps wait with 40 passed as the limit, for the slower troubleshooting flow.
        fab(app, R.id.fab_troubleshooting).waitFor(R.id.troubleshootingAllGreen, 40)
        app.tap(R.id.action_button).waitFor(R.id.troubleshootingBinarySteps, 40)
        val steps = app.view<RecyclerView>(R.id.binary_steps_recycler_view)
        // Only rows the RecyclerView has laid out are searched, matched by their step_item_text.
        fun row(text: String) = steps.children.first { it.findViewById<TextView>(R.id.step_item_text)?.text == text }
        row("Unplug the power cords of the fiber box (ONT) and of your router.").performClick()
        app.idle()
        // A plain step row leaves the app on the steps screen.
        assertEquals(R.id.troubleshootingBinarySteps, app.destination)
        // A step that is a link opens the web view on its help page.
        row("What the lights on your router mean").performClick()
        app.waitFor(R.id.webViewFragment)
        val web = shadowOf(app.view<WebView>(R.id.webView))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("stub/help/lights"))
    }
}
