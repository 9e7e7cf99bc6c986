package com.dratedex.myziply.jobs

import com.dratedex.myziply.R
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.tokenstore.TokenStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesJobsTest {
    private fun name(app: AppDriver) = app.activity.resources.getResourceEntryName(app.destination)

    /** Signs in as a returning user (the device holds the profile's uuid, first login done) and opens preferences from the FAB. */
    private fun openPreferences(login: String, password: String, uuid: String): AppDriver {
        val app = AppDriver()
        ServiceLocator.get<TokenStore>().apply { saveSessionSecret(uuid); firstLogin = uuid }
        app.signIn(login, password)
        app.waitFor(R.id.addPhoneNumberFragment)
        app.type(R.id.onboarding_add_phone_number_edit_text, "509555" + (1000 + System.nanoTime() % 9000)).tap(R.id.button)
        app.waitFor(R.id.homeFragment)
        app.tap(R.id.fab_compact).tap(R.id.fab_preferences)
        return app.waitFor(R.id.preferencesFragment)
    }

    @Test
    fun j26PreferencesMenuShowsTheCustomerAndEachOptionLeadsToItsScreen() {
        val app = openPreferences(ALEX, "Morgan2024", ALEX_UUID)
        assertTrue(app.texts().toString(), app.shows("Alex Morgan") && app.shows("1200 Pine St"))
        mapOf(
            "Account security" to R.id.accountSecurityPrefFragment, "Billing" to R.id.billingFragment,
            "Notifications" to R.id.notificationsFragment, "Personal info" to R.id.personalInfoPrefFragment,
        ).forEach { (label, screen) ->
            app.tap(optionLabelled(app, label)).waitFor(screen)
            app.navController.popBackStack(R.id.preferencesFragment, false)
            app.idle()
        }
    }

    /** The option row whose label reads [label] (labels are set by the binding). */
    private fun optionLabelled(app: AppDriver, label: String) =
        listOf(R.id.notifications_option, R.id.language_option, R.id.privacy_option, R.id.terms_option, R.id.logout_option)
            .first { (app.view<android.view.View>(it) as? android.view.ViewGroup)?.let { g -> texts(g).contains(label) } == true }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val ALEX = "alex.morgan@example.com"
        const val ALEX_UUID = "2b9f1c1e-5d1a-4c59-9a43-0f6a1c2b3d01"
    }

    @Test
    fun explore() {
        val app = openPreferences(ALEX, "Morgan2024", ALEX_UUID)
        println("EXPL prefs: " + name(app) + " " + app.texts())
        for (opt in listOf(R.id.notifications_option, R.id.language_option, R.id.privacy_option, R.id.terms_option)) {
            app.tap(opt); app.idle(2500)
            println("EXPL opt " + app.activity.resources.getResourceEntryName(opt) + " -> " + name(app) + " " + app.texts())
            if (app.destination != R.id.preferencesFragment) { app.navController.popBackStack(R.id.preferencesFragment, false); app.idle(500) }
        }
    }
}
