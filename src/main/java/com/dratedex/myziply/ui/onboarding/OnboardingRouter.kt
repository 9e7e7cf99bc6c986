/*
 * Wraps a NavController so that onboarding screens navigate by named methods rather than raw ids.
 * Most methods hand a destination or action id, optional arguments and options to navigateSafely.
 * Navigate with a bare id, navigateUp and popBackStack call the controller directly. The router
 * holds no state of its own beyond the controller it is given.
 */
package com.dratedex.myziply.ui.onboarding

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.dratedex.myziply.R
import com.dratedex.myziply.security.navigateSafely
import com.dratedex.myziply.security.navigateSafelyWithDirections

class OnboardingRouter(val navController: NavController) {

    companion object {
        /**
         * Builds a router around the given controller, the same as calling the constructor.
         */
        fun create(navController: NavController) = OnboardingRouter(navController)
    }

    /**
     * A call with only an id resolves to this overload, since Kotlin prefers the candidate that
     * needs no default arguments, so such a call skips navigateSafely.
     */
    fun navigate(@IdRes actionResId: Int) {
        navController.navigate(actionResId)
    }

    /**
     * Only when inputArgs or options are passed explicitly does navigation go through
     * navigateSafely instead of the controller.
     */
    fun navigate(@IdRes actionResId: Int, inputArgs: Bundle? = null, options: NavOptions? = null) {
        navigateSafely(navController, actionResId, inputArgs, options)
    }

    fun navigate(directions: NavDirections) {
        navigateSafelyWithDirections(navController, directions)
    }

    fun navigateUp() {
        // navigateUp reports whether it moved; that result is dropped here.
        navController.navigateUp()
    }

    fun navigateToAccountSecurityPref() {
        navigateSafely(navController, R.id.accountSecurityPrefFragment)
    }

    fun navigateToAddAPaymentWebView() {
        navigateSafely(navController, R.id.addAPaymentWebView)
    }

    fun navigateToAddPhoneNumber(arg: Bundle?) {
        navigateSafely(navController, R.id.addPhoneNumberFragment, arg)
    }

    fun navigateToAppointmentsList() {
        navigateSafely(navController, R.id.action_homeFragment_to_appointmentsListFragment)
    }

    fun navigateToAutoPay(options: NavOptions? = null) {
        navigateSafely(navController, R.id.autoPayFragment, null, options)
    }

    fun navigateToAutoPayBilling(inputArgs: Bundle? = null, options: NavOptions? = null) {
        navigateSafely(navController, R.id.autoPayBillingFragment, inputArgs, options)
    }

    fun navigateToChangePassword() {
        navigateSafely(navController, R.id.changePasswordFragment)
    }

    fun navigateToCreatePasscode(inputArgs: Bundle? = null, options: NavOptions? = null) {
        navigateSafely(navController, R.id.createPasscodeFragment, inputArgs, options)
    }

    fun navigateToForgotId() {
        navigateSafely(navController, R.id.forgotIdFragment)
    }

    fun navigateToForgotIdPasscode(arg: Bundle?) {
        navigateSafely(navController, R.id.forgotIdPasscodeFragment, arg)
    }

    fun navigateToForgotIdAccountNumber() {
        navigateSafely(navController, R.id.forgotIdAccountNumberFragment)
    }

    fun navigateToForgotPassword() {
        navigateSafely(navController, R.id.forgotPasswordFragment)
    }

    fun navigateToForgotPasswordCodeValidation(arg: Bundle?) {
        navigateSafely(navController, R.id.forgotPasswordCodeValidationFragment, arg)
    }

    fun navigateToHome(options: NavOptions? = null) {
        navigateSafely(navController, R.id.homeFragment, null, options)
    }

    /**
     * Parameters take options first and bundle second, the reverse of the order passed on to
     * navigateSafely.
     */
    fun navigateToLogin(options: NavOptions? = null, bundle: Bundle? = null) {
        navigateSafely(navController, R.id.loginFragment, bundle, options)
    }

    fun navigateToOnBoardingNotifications(arg: Bundle? = null, options: NavOptions? = null) {
        navigateSafely(navController, R.id.onBoardingNotificationsFragment, arg, options)
    }

    fun navigateToPhoneNumber(options: NavOptions? = null) {
        navigateSafely(navController, R.id.phoneNumberFragment, null, options)
    }

    fun navigateToResetPassword(arg: Bundle?) {
        navigateSafely(navController, R.id.resetPasswordFragment, arg)
    }

    fun navigateToScheduleService() {
        navigateSafely(navController, R.id.scheduleServiceFragment)
    }

    fun navigateToWebView(arg: Bundle, options: NavOptions? = null) {
        navigateSafely(navController, R.id.webViewFragment, arg, options)
    }

    fun popBackStack(@IdRes destinationId: Int, inclusive: Boolean) {
        navController.popBackStack(destinationId, inclusive)
    }

    /**
     * Alias for popBackStack; inclusive true also removes the destination itself, while false
     * stops just above it.
     */
    fun popUpTo(@IdRes destinationId: Int, inclusive: Boolean) = popBackStack(destinationId, inclusive)

    /**
     * The property already compiles to a getNavController method, so the JVM name is changed to
     * avoid a signature clash.
     */
    @JvmName("navController")
    fun getNavController() = navController

    /**
     * The onboarding step after notifications, for a user without auto pay: the auto pay offer.
     */
    fun navigateNext() = navigateToAutoPay()

    /**
     * Back to the graph's start destination (the splash, which routes home or to login), with the
     * back stack cleared.
     */
    fun navigateToStart() {
        // Popping up to the graph's own id inclusively empties the whole back stack before the
        // start destination is pushed, so pressing back cannot return to earlier screens.
        navigateSafely(navController, navController.graph.startDestination, null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
    }
}
