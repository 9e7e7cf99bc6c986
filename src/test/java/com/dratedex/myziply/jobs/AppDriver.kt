package com.dratedex.myziply.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.dratedex.myziply.MainActivity
import com.dratedex.myziply.R
import com.dratedex.myziply.StubBackend
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a person would: launches MainActivity from the manifest against the backend
 * stand-in, types, taps, and waits for the screen the job leads to.
 */
class AppDriver(intent: android.content.Intent? = null) {
    val controller: ActivityController<MainActivity> =
        StubBackend.server.let { Robolectric.buildActivity(MainActivity::class.java, intent) }
    val activity: MainActivity get() = controller.get()

    init {
        controller.setup()
        idle()
    }

    /** Lets the main looper run, with real time for the calls on OkHttp's threads to come back. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    val destination: Int get() = navController.currentDestination!!.id

    /** Waits until the given destination shows (calls to the stand-in take real time). */
    fun waitFor(destinationId: Int, seconds: Int = 10): AppDriver {
        repeat(seconds * 10) {
            if (navController.currentDestination?.id == destinationId) {
                idle(200)
                return this
            }
            idle(100)
        }
        fail("Expected ${activity.resources.getResourceEntryName(destinationId)}, " +
            "on ${navController.currentDestination?.label ?: navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }}")
        return this
    }

    fun waitUntil(seconds: Int = 10, condition: () -> Boolean): AppDriver {
        repeat(seconds * 10) {
            if (condition()) return this
            idle(100)
        }
        fail("Condition not met in $seconds s")
        return this
    }

    val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("No view ${activity.resources.getResourceEntryName(id)}")

    fun type(id: Int, text: String): AppDriver {
        view<EditText>(id).setText(text)
        idle(100)
        return this
    }

    fun tap(id: Int): AppDriver {
        view<View>(id).performClick()
        idle()
        return this
    }

    /** Taps the shown view whose text is [text] (buttons, links, dialog buttons). */
    fun tapText(text: String): AppDriver {
        val found = allRoots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString().equals(text, true) } }
            ?: error("No \"$text\" on the screen: ${texts()}")
        found.performClick()
        idle()
        return this
    }

    /** Every text shown on the screen and in dialogs. */
    fun texts(): List<String> = allRoots().flatMap { collect(it) }

    fun shows(text: String) = texts().any { it.contains(text, ignoreCase = true) }

    @Suppress("UNCHECKED_CAST")
    fun allRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.ifEmpty { listOf(activity.window.decorView) }.reversed()
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in from the sign-in screen as a customer of the stand-in's seed data. */
    fun signIn(login: String, password: String): AppDriver {
        waitFor(R.id.loginFragment)
        type(R.id.login_ziply_id, login)
        type(R.id.login_password, password)
        tap(R.id.login_sign_in_button)
        return this
    }

    /**
     * A customer's first sign-in on this device: the add-phone step with [phone], then the
     * first-login steps to home.
     */
    fun signInFirstTime(login: String, password: String, phone: String = "5095550199"): AppDriver {
        signIn(login, password).waitFor(R.id.addPhoneNumberFragment, 20)
        type(R.id.onboarding_add_phone_number_edit_text, phone).tap(R.id.button)
        return firstLoginStepsToHome()
    }

    /** The notifications step (choices as shown), then the autopay check, declining the offer where it shows. */
    fun firstLoginStepsToHome(): AppDriver {
        waitFor(R.id.onBoardingNotificationsFragment, 20).tap(R.id.continue_button)
        waitUntil(20) { destination == R.id.homeFragment || destination == R.id.autoPayFragment }
        if (destination == R.id.autoPayFragment) tap(R.id.cancel_button)
        return waitFor(R.id.homeFragment, 20)
    }

    /** Sign out from preferences, opened from the menu. */
    fun signOut(): AppDriver {
        tap(R.id.fab_compact).tap(R.id.fab_preferences).waitFor(R.id.preferencesFragment)
        return tap(R.id.logout_option).waitFor(R.id.loginFragment)
    }
}

/** Calls the app's own Repository, as the screens do, to read back what the stand-in holds. */
fun <T> repository(call: suspend Repository.() -> T): T = runBlocking { ServiceLocator.get(Repository::class.java).call() }
