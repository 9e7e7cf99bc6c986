package com.dratedex.myziply.ui.fab

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.TroubleshootingBaseActivity
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AttemptLimiter
import com.dratedex.myziply.security.navigateSafely
import com.dratedex.myziply.base.FlagViewModel
import com.dratedex.myziply.dialog.AlertDialogFragment
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activity responsible for displaying and controlling the Floating Action Button (FAB) menu.
 *
 * - Handles two FAB layout states (compact and expanded).
 * - Supports navigation actions tied to fragment destinations.
 * - Observes [FlagViewModel] for suspended status to redirect the user to the payment screen.
 * - Also handles troubleshooting trigger logic via [AttemptLimiter].
 *
 * FAB visibility per destination is driven by the nav graph argument "fabOnOff".
 */
open class FloatingActionMenuActivity : TroubleshootingBaseActivity() {

    /**            used to switch status of fab icon */
    enum class DestinationEnum {
        HOME,
        NETWORK,
        TROUBLESHOOTING,
        PREFERENCES,
        BILLING
    }

    /** Read from the nav graph argument named "fabOnOff" */
    enum class FabOnOff {
        ON,
        OFF
    }

    /** Timing and scene management for transition _____________________________________________ */
    private val compactDelay: Long = 250L
    /**
     * Both view groups are assigned in initFabMenu; calling setupFabButtons or toggleMenu earlier
     * throws an uninitialized property error.
     */
    private lateinit var fabExpandedViewGroup: ViewGroup
    private lateinit var fabCompactViewGroup: ViewGroup
    private var compactScene: Scene? = null
    private var expandedScene: Scene? = null
    private var currentScene: Scene? = null
    private var revealTransition: Transition? = null
    private var dismissTransition: Transition? = null
    private lateinit var navController: NavController

    /**  view model  share with fragments between activity  */
    private val viewModel: FabViewModel by viewModels()

    /**  suspended account state */
    private val suspendedViewModel: FlagViewModel by viewModels()

    /**  limits how often troubleshooting can be started  */
    private val troubleshootingManager: AttemptLimiter = ServiceLocator.get(AttemptLimiter::class.java)

    /**  used to delay the collapse transition */
    private val handler = Handler()

    /**       used to work fab icon with menu                                                   */
    // animation icon from compact and expand and dismiss
    private val circleRevealAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.circle_reveal_animation)
    }

    private val circleDismissAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.circle_dismiss_animation)
    }

    private val fabRotateReveal: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.fab_reveal_rotate_animation)
    }

    private val fabRotateDismiss: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.fab_dismiss_rotate_animation)
    }






    /**  hides the fab container */
    private fun hideFabContainer() {
        val fabContainer = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
            ResourceIds.fab_container
        )
        fabContainer.visibility = View.GONE
        findViewById<ConstraintLayout>(ResourceIds.fab_container).visibility = View.GONE
    }

    /** shows the view model's message in a dialog when the network screen is unavailable */
    private fun showNetworkDialog() {
        val dialog = AlertDialogFragment(
            dialogType = AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            message = viewModel.text.value,
            positiveButtonText = getString(R.string.ok)
        )
        dialog.show(supportFragmentManager, "network_dialog")
    }

    /** shows how many minutes remain until the next troubleshooting attempt */
    private fun showTroubleshootingDialog() {
        // The count is narrowed to Int for the plural form and its format argument, so the
        // quantity chosen and the number shown agree.
        val minutesLeft = troubleshootingManager.getMinutesUntilNextAttempt()
        val dialog = AlertDialogFragment(
            dialogType = AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            message = resources.getQuantityString(
                R.plurals.troubleshooting_max_attempts_minutes_message,
                minutesLeft.toInt(),
                minutesLeft.toInt()
            ),
            positiveButtonText = getString(R.string.ok)
        )
        dialog.show(supportFragmentManager, "troubleshooting_dialog")
    }

    /** registers the selected/deselected icons of each fab button in the compact and expanded layouts */
    private fun setupFabButtons() {
        /**  home  toggle image state  */
        val homeFabSelected = getDrawable(R.drawable.ic_icon_home_selected)
        val homeFabDeselected = getDrawable(R.drawable.ic_icon_home_deselected)
        val homeButtonCompact = fabCompactViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_home
        )
        val homeButtonExpand = fabExpandedViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_home
        )
        val HomeFab = FabImageToggle(
            homeFabSelected,
            homeFabDeselected,
            homeButtonCompact,
            homeButtonExpand,
            DestinationEnum.HOME
        )

        /**  network  toggle image state  */
        val networkFabSelected = getDrawable(R.drawable.ic_icon_network_selected)
        val networkFabDeselected = getDrawable(R.drawable.ic_icon_network_deselected)
        val networkButtonCompact = fabCompactViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_network
        )
        val networkButtonExpand = fabExpandedViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_network
        )
        val NetworkFab = FabImageToggle(
            networkFabSelected,
            networkFabDeselected,
            networkButtonCompact,
            networkButtonExpand,
            DestinationEnum.NETWORK
        )

        /**  Troubleshooting  toggle image state  */
        val troubleshootingFabSelected = getDrawable(R.drawable.ic_icon_troubleshooting_selected)
        val troubleshootingFabDeSelected = getDrawable(R.drawable.ic_icon_troubleshooting_deselected)
        val troubleshootingButtonCompact = fabCompactViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_troubleshooting
        )
        val troubleshootingButtonExpand = fabExpandedViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_troubleshooting
        )
        val troubleshootingFab = FabImageToggle(
            troubleshootingFabSelected,
            troubleshootingFabDeSelected,
            troubleshootingButtonCompact,
            troubleshootingButtonExpand,
            DestinationEnum.TROUBLESHOOTING
        )


        /**  preferences  toggle image state  */
        val preferencesFabSelected = getDrawable(R.drawable.ic_icon_preferences_selected)
        val preferencesFabDeSelected = getDrawable(R.drawable.ic_icon_preferences_deselected)
        val preferencesButtonCompact = fabCompactViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_preferences
        )
        val preferencesButtonExpand = fabExpandedViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_preferences
        )
        val preferencesFab = FabImageToggle(
            preferencesFabSelected,
            preferencesFabDeSelected,
            preferencesButtonCompact,
            preferencesButtonExpand,
            DestinationEnum.PREFERENCES
        )


        /**  billing  toggle image state  */
        val billingFabSelected = getDrawable(R.drawable.ic_icon_billing_selected)
        val billingFabDeSelected = getDrawable(R.drawable.ic_icon_billing_deselected)
        val billingButtonCompact = fabCompactViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_billing
        )
        val billingButtonExpand = fabExpandedViewGroup.findViewById<FloatingActionButton>(
            ResourceIds.fab_billing
        )
        val billingFab = FabImageToggle(
            billingFabSelected,
            billingFabDeSelected,
            billingButtonCompact,
            billingButtonExpand,
            DestinationEnum.BILLING
        )

        // Every destination toggle is registered here so that onNavigate can switch each icon
        // between selected and deselected.
        FabToggleRegistry.register(HomeFab)
        FabToggleRegistry.register(NetworkFab)
        FabToggleRegistry.register(troubleshootingFab)
        FabToggleRegistry.register(preferencesFab)
        FabToggleRegistry.register(billingFab)
    }

    /**  shows the fab container */
    private fun showFabContainer() {
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ResourceIds.fab_container).visibility = View.VISIBLE

    }

    /**  expands the menu immediately, or collapses it after a short delay */
    private fun toggleMenu() {
        // Scene identity decides direction: after initFabMenu currentScene is compactScene, so the
        // first tap always expands.
        if (currentScene == compactScene) {
            // currentScene must change before TransitionManager.go so the next tap takes the
            // collapse branch.
            currentScene = expandedScene
            currentScene?.let { TransitionManager.go(it, revealTransition) }
            // The expanded and compact layouts each hold their own fab_circle and fab_compact
            // views, so each branch animates the copies inside the scene it switches to.
            fabExpandedViewGroup.findViewById<ImageView>(ResourceIds.fab_circle)
                .startAnimation(circleRevealAnimation)
            fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_compact)
                .startAnimation(
                    fabRotateReveal
                )

            // To show the grayout layer
            // when the menu expands
            findViewById<FrameLayout>(ResourceIds.grayout).visibility = View.VISIBLE
        } else {
            // Collapsing waits compactDelay (250 ms) before swapping scenes, while expanding is
            // immediate; taps that arrive during the wait each post another collapse, since
            // currentScene is still the expanded scene.
            handler.postDelayed({
                // currentScene is set inside the delayed block, so toggleMenu keeps treating the
                // menu as expanded until the delay runs out.
                currentScene = compactScene
                currentScene?.let { TransitionManager.go(it, dismissTransition) }
                fabCompactViewGroup.findViewById<ImageView>(ResourceIds.fab_circle)
                    .startAnimation(circleDismissAnimation)
                fabCompactViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_compact)
                    .startAnimation(
                        fabRotateDismiss
                    )

                // To hide the grayout layer when the menu collapses
                findViewById<FrameLayout>(ResourceIds.grayout).visibility = View.GONE
            }, compactDelay)
        }
    }

    /** Initializes the FAB menu UI and sets up click listeners */
    fun initFabMenu() {
        navController = Navigation.findNavController(findViewById(R.id.nav_host_fragment))
        // Hiding the grayout layer initially
        findViewById<FrameLayout>(ResourceIds.grayout).visibility = View.GONE

        val sceneRoot = findViewById<ViewGroup>(R.id.scene_root)
        // Inflating transition scene layouts
        fabCompactViewGroup = layoutInflater.inflate(
            R.layout.fab_layout_compact, sceneRoot,
            false
        ) as ViewGroup
        fabExpandedViewGroup = layoutInflater.inflate(
            R.layout.fab_layout_expanded, sceneRoot,
            false
        ) as ViewGroup

        // Creating the two scenes

        compactScene = Scene(sceneRoot, fabCompactViewGroup)

        expandedScene = Scene(sceneRoot, fabExpandedViewGroup)

        // Inflating transitions
        revealTransition = TransitionInflater.from(this).inflateTransition(R.transition.fab_reveal_transition)
        dismissTransition = TransitionInflater.from(this).inflateTransition(R.transition.fab_dismiss_transition)

        // Executing scenes
        currentScene = compactScene
        currentScene?.let { TransitionManager.go(it, dismissTransition) }


        // Buttons are registered only after both layouts are inflated, because every toggle reads
        // views from both groups.
        setupFabButtons()

        // The destination listener comes after the toggles are registered so the first destination
        // callback can update the icons.
        addDestinationListener()

        /**       Click listener of the FAB                                                         */
        fabCompactViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_compact)
            .setOnClickListener {
                toggleMenu()
            }

        fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_compact)
            .setOnClickListener {
                toggleMenu()
            }
        fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_home)
            .setOnClickListener {
                navigateToDestination(R.id.homeFragment)
                // Navigation happens before the menu collapses; the collapse itself still waits
                // compactDelay.
                toggleMenu()
            }
        fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_network)
            .setOnClickListener {
                // Only an enabled value of exactly true opens the network screen; false or null
                // falls through to the dialog, and with no text nothing is shown but the menu
                // still collapses.
                val currentStatus = viewModel.enabled.value
                if (currentStatus == true) {
                    // Pass URL as argument to the destination
                    val args = Bundle().apply {
                        // The destination receives the URL under the key "url".
                        putString("url", viewModel.getRepositoryText())
                    }
                    navigateToDestination(R.id.networkFragment, args)
                } else if (viewModel.hasText()) {
                    showNetworkDialog()
                }
                toggleMenu()
            }
        fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_troubleshooting)
            .setOnClickListener {
                // The limit is checked before recording, so an attempt is counted only when
                // troubleshooting actually starts.
                if (troubleshootingManager.isLimitReached()) {
                    showTroubleshootingDialog()
                } else {
                    troubleshootingManager.recordAttempt()
                    Timber.d("TROUBLESHOOTING: Troubleshooting started from FAB click")
                    // Troubleshooting runs in a coroutine so the click handler returns at once and
                    // the menu collapses without waiting.
                    launch {
                        troubleShootingViewModel.startTroubleShooting()
                    }
                }
                toggleMenu()
            }

        fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_preferences)
            .setOnClickListener {
                navigateToDestination(R.id.preferencesFragment)
                toggleMenu()
            }

        fabExpandedViewGroup.findViewById<FloatingActionButton>(ResourceIds.fab_billing)
            .setOnClickListener {
                navigateToDestination(R.id.billingFragment)
                toggleMenu()
            }


        // Add the listener to the grayout view to dismiss the FAB when clicked outside
        findViewById<FrameLayout>(ResourceIds.grayout).setOnClickListener {
            toggleMenu()  // Dismiss the FAB menu
        }
    }


    /**
     * Adds a destination change listener to the NavController to update FAB visibility and state.
     */
    open fun addDestinationListener() {
        // This looks up the NavController again instead of using the field, so it works even if
        // initFabMenu has not set that field yet.
        val navController = Navigation.findNavController(findViewById(R.id.nav_host_fragment))
        navController.addOnDestinationChangedListener { _, destination, _ ->
            FabToggleRegistry.onNavigate(destination)
            updateFabVisibility(destination)
        }
    }

    /**
     * Observes the [FlagViewModel] to react to suspended state and redirect the user if needed.
     */
    fun observeSuspendedButton() {
        // The observer is bound to this activity's lifecycle and kept in a single field, so it is
        // removed when the activity is destroyed and repeated calls do not add another observer.
        suspendedViewModel.successFlag.observe(this, suspendedObserver)
    }

    private val suspendedObserver = Observer<Boolean> { isSuspended ->
        Timber.d("Suspended Button Clicked")

        // A false value is ignored, so the flag only ever triggers a redirect and never undoes
        // one.
        if (isSuspended) {
            navigateToDestination(R.id.makeAPaymentFragment)
            // Setting the loading flag to true after navigating also hides the FAB on
            // destinations that would otherwise show it, because updateFabVisibility requires
            // that flag to be false.
            suspendedViewModel.errorFlag.value = false
            suspendedViewModel.loadingFlag.value = true
        }
    }

    /**
     * Handles navigation from the FAB menu to a target destination.
     *
     * @param destinationId The ID of the fragment to navigate to.
     * @param bundle Optional [Bundle] with arguments for the destination.
     */
    private fun navigateToDestination(destinationId: Int, bundle: Bundle? = null) {
        val currentDestination = navController.currentDestination
        val targetDestination = navController.graph.findNode(destinationId)

        // Equal destinations skip navigation entirely, so tapping the entry for the screen already
        // shown only toggles the menu.
        if (currentDestination != targetDestination) {
            // If not found in backstack, navigate normally
            if (!navController.popBackStack(destinationId, false)) {
                navigateSafely(navController, destinationId, bundle)
            }
        }
    }

    /**
     * Updates whether the FAB should be visible based on the current NavDestination.
     */
    private fun updateFabVisibility(destination: NavDestination) {
        val fabOnOffArg = destination.arguments["fabOnOff"]
        // The mode comes from the argument's default value in the nav graph, not from arguments
        // passed at navigation time; a destination without "fabOnOff" yields null and so counts as
        // off unless it is home.
        val fabMode = fabOnOffArg?.defaultValue

        // Kotlin binds && tighter than ||, so the home destination always shows the FAB container,
        // while any other destination needs both fabOnOff ON and a loading flag of exactly false;
        // a null loading flag hides it.
        if (fabMode == FabOnOff.ON && suspendedViewModel.loadingFlag.value == false || destination.id == R.id.homeFragment) {
            showFabContainer()
        } else {
            hideFabContainer()
        }
    }
}
