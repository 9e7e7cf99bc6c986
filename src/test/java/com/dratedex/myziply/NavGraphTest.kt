/*
 * Checks the navigation graph in two ways. First it counts the fragment and action tags in the raw
 * nav_graph XML. Then it inflates the graph into a NavController whose fragment navigator only
 * records destinations, and walks the onboarding routes to check where each one lands.
 */
package com.dratedex.myziply

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dratedex.myziply.ui.onboarding.OnboardingRouter
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    /** Stands in for FragmentNavigator: fragment destinations without a FragmentManager. */
    @Navigator.Name("fragment")
    class FragmentDestinations : Navigator<NavDestination>() {
        /**
         * Plain NavDestinations accept the graph's fragment nodes without a fragment class or a
         * FragmentManager.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination lets NavController treat it as entered, so currentDestination
         * follows each navigate call.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        /**
         * Reporting success lets NavController drop entries when the router pops.
         */
        override fun popBackStack() = true
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun graphHoldsEveryDestinationAndAction() {
        val parser = context.resources.getXml(R.xml.nav_graph)
        val fragments = mutableListOf<String>()
        val actions = mutableSetOf<String>()
        // Each start tag is read once. fragments is a list, so repeated fragment ids all count,
        // while actions is a set, so an action id used under several fragments counts once.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // A tag without android:id gives 0, and getResourceEntryName then throws, which fails
            // the test.
            val id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
            if (parser.name == "fragment") fragments += context.resources.getResourceEntryName(id)
            if (parser.name == "action") actions += context.resources.getResourceEntryName(id)
        }
        assertEquals(49, fragments.size)
        assertEquals(73, actions.size)
    }

    /** Inflating reads the argTypes, so it needs FloatingActionMenuActivity's enums in the build. */
    @Test
    fun fabDefaultsAndOnboardingRouter() {
        // assumeTrue skips the test, rather than failing it, when that nested enum class cannot be
        // loaded.
        assumeTrue(runCatching { Class.forName("com.dratedex.myziply.ui.fab.FloatingActionMenuActivity\$FabOnOff") }.isSuccess)
        // The stub navigator must be added before setGraph, because setGraph inflates the graph
        // and looks up the "fragment" navigator.
        val navController = NavController(context).apply {
            navigatorProvider.addNavigator(FragmentDestinations())
            setGraph(R.xml.nav_graph)
        }
        assertEquals(R.id.splashScreenFragment, navController.currentDestination?.id)

        // As the FAB and the toolbar read them
        val home = navController.graph.findNode(R.id.homeFragment)!!
        assertEquals("HOME", (home.arguments["switchID"]?.defaultValue as Enum<*>).name)
        assertEquals("ON", (home.arguments["fabOnOff"]?.defaultValue as Enum<*>).name)

        val router = OnboardingRouter.create(navController)
        router.navigateToPhoneNumber()
        assertEquals("Phone Number", router.navController.currentDestination?.label)
        router.navigate(R.id.action_phoneNumberFragment_to_phoneNumberValidationFragment)
        assertEquals("Code Validation Request", router.navController.currentDestination?.label)
        // OnboardingViewModel.onNavigateBack's fallback from this label
        router.navigate(R.id.action_codeValidationFragment_to_emailFragment)
        assertEquals("Email", router.navController.currentDestination?.label)

        router.navigateToOnBoardingNotifications()
        router.navigateNext()
        assertEquals("Auto Pay", router.navController.currentDestination?.label)
        // With inclusive set to false, the phone number screen stays on the back stack and becomes
        // the current destination.
        router.popUpTo(R.id.phoneNumberFragment, false)
        assertEquals(R.id.phoneNumberFragment, router.getNavController().currentDestination?.id)
        router.navigateToStart()
        assertEquals(R.id.splashScreenFragment, navController.currentDestination?.id)
    }
}
