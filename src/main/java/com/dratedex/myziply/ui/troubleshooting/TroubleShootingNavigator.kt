/*
 * Turns troubleshooting navigation events into screen changes on the NavController.
 * handleNavigationEvent switches on the event's destination and converts the event's
 * troubleshooting data into the argument type that screen takes. It then navigates through the
 * navigateSafely helpers. The home and interstitial screens are reached by id through
 * navigateToDestination, which pops back to an existing back-stack entry before it would push a
 * new one. Every event, including ones that lead nowhere, ends by telling the view model to hide
 * its loading state.
 */
package com.dratedex.myziply.ui.troubleshooting

import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.dratedex.myziply.R
import com.dratedex.myziply.datasource.network.convertToAllGreenData
import com.dratedex.myziply.datasource.network.convertToTemplateData
import com.dratedex.myziply.security.navigateSafely
import com.dratedex.myziply.security.navigateSafelyWithDirections
import timber.log.Timber

class TroubleShootingNavigator(
    private val navController: NavController,
    private val troubleShootingViewModel: TroubleShootingViewModel,
) {

    fun handleNavigationEvent(troubleShootingNavigationEvent: TroubleShootingNavigationEvent) {
        when (troubleShootingNavigationEvent.destination) {
            TroubleShootingDestination.GO_HOME -> {
                Timber.i("TROUBLESHOOTING: Cancelling troubleshooting and navigating home")
                // One final troubleshooting interaction was made, it was successful though.
                troubleShootingViewModel.clearTroubleshooting()
                navigateToDestination(R.id.homeFragment)
            }
            TroubleShootingDestination.TextMessageTemplate -> {
                Timber.i("TROUBLESHOOTING: Navigate to TextMessage")
                // The text message and informational screens both get template data converted from
                // the event payload, but they are built by different direction factories.
                val destination =
                    TroubleshootingFragmentDirections.troubleshootingDirections(
                        templateData = convertToTemplateData(troubleShootingNavigationEvent.baseTroubleShootingData)
                    )
                navigateSafelyWithDirections(navController, destination)
            }
            TroubleShootingDestination.StepsTemplate -> {
                Timber.i("TROUBLESHOOTING: Navigate to Steps")

                val destination =
                    TroubleshootingBinaryStepsDirections.actionToTroubleshootingBinarySteps(templateData = convertToTemplateData(troubleShootingNavigationEvent.baseTroubleShootingData))
                navigateSafelyWithDirections(navController, destination)
            }
            // The service selection template leads to the all-green screen, whose argument is
            // built with convertToAllGreenData rather than convertToTemplateData.
            TroubleShootingDestination.ServiceSelectionTemplate -> {

                Timber.i("TROUBLESHOOTING: Navigate to All Green")
                val destination =
                    TroubleshootingAllGreenFragmentDirections.toNavDirections(
                        serviceSelectorData = convertToAllGreenData(
                            troubleShootingNavigationEvent.baseTroubleShootingData
                        )
                    )

                navigateSafelyWithDirections(navController, destination)

            }
            TroubleShootingDestination.InformationalTemplate -> {
                Timber.i("TROUBLESHOOTING: Navigate to Informational")

                val destination =
                    TroubleshootingDirections.create(templateData = convertToTemplateData(troubleShootingNavigationEvent.baseTroubleShootingData))
                navigateSafelyWithDirections(navController, destination)
            }
            TroubleShootingDestination.InterstitialTemplate -> {
                Timber.i("TROUBLESHOOTING: Navigate to interstitial")
                navigateToDestination(R.id.troubleshootingInterstitialFragment)
            }
            // Webview and any destination not listed here navigate nowhere, but they still fall
            // through to hideLoading below.
            TroubleShootingDestination.Webview -> {

                Timber.i("TROUBLESHOOTING: Navigate to Webview - NOT supported yet")
            }

            else -> {

            }
        }
        // Runs after every branch, so the loading state is dismissed even when no navigation
        // happened.
        troubleShootingViewModel.hideLoading()
    }

    private fun navigateToDestination(@IdRes destinationId: Int) {
        // Nothing is done when the target node is already the current destination, so the same
        // screen is not stacked on itself.
        if (navController.currentDestination != navController.graph.findNode(destinationId)) {
            // popBackStack with inclusive=false unwinds to an existing entry for this id and
            // leaves it on top. It returns false when no such entry is on the stack, and only then
            // is a fresh navigation made. For example, going home from the steps screen pops back
            // to the earlier home entry instead of adding a second one.
            if (!navController.popBackStack(destinationId, false)) {
                navigateSafely(navController, destinationId)
            }
        }
    }
}
