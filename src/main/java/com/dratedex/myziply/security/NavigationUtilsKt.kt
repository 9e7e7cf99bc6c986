/*
 * Wraps Jetpack Navigation calls so that a failed navigation is logged through Timber and ignored
 * instead of throwing. Every entry point ends in one of the two `NavController` extensions, which
 * catch the exceptions `navigate` can throw. The activity and view variants first look up the
 * controller, which can also fail. The plain top-level forms need `@JvmName` because, on the JVM,
 * an extension on `NavController` compiles to a static method with the same signature as a
 * top-level function whose first parameter is a `NavController`.
 */
package com.dratedex.myziply.security

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.dratedex.myziply.R
import timber.log.Timber

fun NavController.navigateSafely(@IdRes destinationId: Int, args: Bundle? = null, options: NavOptions? = null) : Unit {
    // `navigate` throws `IllegalArgumentException` when the destination is unknown from the
    // current location, and `IllegalStateException` in some other graph states. In both cases the
    // caller stays where it was.
    try {
        this.navigate(destinationId, args, options)
    }
    catch (e : IllegalArgumentException) {
		Timber.e(e, "navigation failed")
	}
    catch (e: IllegalStateException) {
		Timber.e(e, "navigation failed")
    }
}

/** The plain form the callers use: navigateSafely(navController, id, args, options). */
@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, @IdRes destinationId: Int, args: Bundle? = null, options: NavOptions? = null) =
    navController.navigateSafely(destinationId, args, options)

fun FragmentActivity.navigateSafelyFromActivity(@IdRes destinationId: Int, args: Bundle? = null, options: NavOptions? = null, @IdRes viewId: Int = R.id.nav_host_fragment) {
	try {
		// `findNavController` throws `IllegalStateException` when the view with this id is missing
		// or has no `NavController`. Navigation failures are already caught inside
		// `navigateSafely`, so the outer catch handles only lookup failures.
		val navController = Navigation.findNavController(this, viewId)
		navController.navigateSafely(destinationId, args, options)
	} catch (e: IllegalStateException) {
		Timber.e(e, "navigation failed: Could not find Nav Controller")
	}
}

fun View.navigateSafelyFromView(@IdRes destinationId: Int, args: Bundle? = null, options: NavOptions? = null){
	try {
		// Finds the controller by walking up from this view to its ancestors.
		Navigation.findNavController(this).navigateSafely(destinationId,args,options)
	} catch (e: java.lang.IllegalStateException) {
		Timber.e(e, "navigation failed: Could not find Nav Controller")
	}
}

fun NavController.navigateSafelyWithDirections(directions : NavDirections){
	try {
		this.navigate(directions)
	} catch (e: java.lang.IllegalArgumentException) {
		Timber.e(e, "navigation failed")
	}catch (e: java.lang.IllegalStateException) {
		Timber.e(e, "navigation failed")
	}
}

@JvmName("navigateSafelyWithDirectionsOf")
fun navigateSafelyWithDirections(navController: NavController, directions: NavDirections) =
    navController.navigateSafelyWithDirections(directions)
