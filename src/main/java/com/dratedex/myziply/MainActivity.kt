/*
 * Hosts the app's navigation graph and wires the toolbar, the back handling and re-login around
 * it. onCreate binds the layout to a FlagViewModel and stores the navigation controller in the
 * inherited navigationController property. It then installs listeners, and every later step reads
 * that controller. The toolbar's back arrow follows the fragment back stack count, and whether the
 * toolbar shows at all depends on the current destination. A callback on the token manager's
 * reauthNeeded flag is registered in onCreate and removed in onDestroy. Analytics lifecycle
 * collection runs between onResume and onPause.
 */
package com.dratedex.myziply

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.adobe.mobile.Config
import com.dratedex.myziply.base.FlagViewModel
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.dialog.KeyboardUtils.hideKeyboard
import com.dratedex.myziply.databinding.SuspendedAccountBinding
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.security.observeChanges
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import com.dratedex.myziply.ui.login.TokenManager

class MainActivity : FloatingActionMenuActivity(),
    FragmentManager.OnBackStackChangedListener{

    // Removed in onDestroy: the token manager outlives this activity.
    private var reauthCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding setup.
        val binding: SuspendedAccountBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The viewModels() delegate is lazy, so the activity-scoped FlagViewModel is only created
        // when it is read for the binding below.
        val suspendedViewModel: FlagViewModel by viewModels()
        binding.lifecycleOwner = this
        binding.viewModel = suspendedViewModel

        val navigationController = Navigation.findNavController(findViewById<View>(R.id.nav_host_fragment))
        // This must be assigned before the helpers below run, because
        // setupActionBarWithNavController, the destination listener, the reauth callback and
        // toggleMenu all read navigationController.
        this.navigationController = navigationController

        // add back arrow to toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // add back stack listener
        supportFragmentManager.addOnBackStackChangedListener(this)

        // ensure back arrow is present when appropriate
        getViewModel2()

        NavigationUI.setupActionBarWithNavController(this, this.navigationController)
        initFabMenu()

        observeSuspendedButton()
        setupLoaderObservers()

        getCircleDismissAnimation2()
        getSuspendedViewModel2()

        observeTroubleshootingErrors()

        initNavigation(this.navigationController)

        getFabRotateReveal2()
        getFabRotateDismiss2()

        // This runs last, so a deep-link navigation happens only after the destination listener
        // and the other observers are attached.
        toggleMenu()
    }

    private fun toggleMenu() {
        // This acts only when the launching intent carries a data URI; with a null intent or no
        // data, nothing is navigated.
        intent?.data?.let {
            val traversalNavigationDirection = GlobalNavDirections.linkDispatcher(it)
            // Because the popUpTo is inclusive, homeFragment and everything above it are removed
            // before the linked destination is pushed.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build()

            navigationController.navigate(traversalNavigationDirection, navOptions)
        }
    }

    private fun getFabRotateReveal2() {
        // Any touch on the root layout hides the keyboard for the touched view. Returning true
        // marks the event as consumed.
        findViewById<ConstraintLayout>(ResourceIds.main_root).setOnTouchListener { v, event ->
            hideKeyboard(
                this,
                v
            )
            return@setOnTouchListener true
        }
    }

    private fun getViewModel2() {
        // With 0 back stack entries the arrow is hidden; with 2 entries it is shown.
        val shouldShowBackArrow = supportFragmentManager.backStackEntryCount > 0
        supportActionBar!!.setDisplayHomeAsUpEnabled(shouldShowBackArrow)
    }

    private fun getFabRotateDismiss2() {
        // Main Observer. Reauth.
        val reauthNeeded = ServiceLocator.inject(TokenManager::class.java).reauthNeeded
        val networkConnectivityHelper = ServiceLocator.inject(NetworkConnectivityHelper::class.java)
        // The callback is kept so onDestroy can unregister it. It fires on every change of the
        // flag, so the get() check limits it to the change where reauth becomes needed.
        reauthCallback = reauthNeeded.observeChanges {
            if (reauthNeeded.get()) {
                // if network is available proceed with re auth, else show network error dialog
                if (!networkConnectivityHelper.isNetworkAvailable()) {
                    // don't show if activity (e.g. app) is destroyed
                    if (!isDestroyed) {
                        networkConnectivityHelper.showNoInternetDialog(
                            applicationContext,
                            supportFragmentManager
                        )
                    }
                } else {
                    // Local state is cleared before navigating to login, so the login screen does
                    // not start with the previous session's data.
                    ServiceLocator.inject(Repository::class.java).clearLocalState()
                    navigationController.navigate(R.id.action_global_toLoginFragment)
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.log_out_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun getCircleDismissAnimation2() {
        navigationController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.setShowHideAnimationEnabled(false)

            // Each listed destination has no toolbar. Any destination not in the list gets the
            // toolbar back.
            when (destination.id) {
                R.id.loginFragment,
                R.id.codeValidationFragment,
                R.id.phoneNumberFragment,
                R.id.incompleteOnboardingFragment,
                R.id.onBoardingNotificationsFragment,
                R.id.signInCredentialsFragment,
                R.id.signInUsernameFragment,
                R.id.emailFragment,
                R.id.forgotIdFragment,
                R.id.forgotIdAccountNumberFragment,
                R.id.forgotIdPasscodeFragment,
                R.id.resetPasswordFragment,
                R.id.forgotPasswordFragment,
                R.id.forgotPasswordCodeValidationFragment,
                R.id.createPasscodeFragment,
                R.id.emailCodeValidationFragment,
                R.id.phoneNumberValidationFragment,
                R.id.splashScreenFragment,
                R.id.linkDispatcherFragment,
                R.id.autoPayFragment,
                R.id.passcodeFragment,
                R.id.accountNumberFragment,
                R.id.socialNumberFragment,
                R.id.addPhoneNumberFragment,
                R.id.homeFragment -> {
                    supportActionBar?.hide()
                }
                else -> {
                    supportActionBar?.show()
                }
            }
        }
    }

    /**
     * Displays the dialog asking whether to leave troubleshooting.
     * Dialog is displayed only if the user taps on the back button (navigation arrow or system back)
     */
    private fun getCircleRevealAnimation2() {
        // The positive button returns to homeFragment without popping it (inclusive false) and
        // resets the troubleshooting choices. There is no negative handler, so Resume only
        // dismisses the dialog and leaves the user where they are.
        AlertDialogFragment(
            message = getString(R.string.troubleshooting_alert_dialog_text),
            positiveButtonText = getString(R.string.troubleshooting_exit),
            negativeButtonText = getString(R.string.troubleshooting_resume),
            positiveOnClick = {
                navigationController.popBackStack(R.id.homeFragment, false)
                troubleShootingViewModel.resetPreserveMyChoicesModelAndShouldDisplayWelcomeDialog()
            },
            dialogType = AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG
        ).show(supportFragmentManager, "troubleshooting_confirm_exit_dialog")
    }

    // Support back arrow from toolbar
    override fun onSupportNavigateUp(): Boolean {
        // Returning false tells the system that up navigation did not happen. Any leaving is then
        // done later from the dialog's positive button.
        return if (shouldDisplayQuitTroubleshootingAlertDialog(navigationController.currentDestination)) {
            getCircleRevealAnimation2()
            false
        } else {
            navigationController.navigateUp()
            true
        }
    }

    override fun onBackPressed() {
        // This uses the same check as onSupportNavigateUp, so system back and the toolbar arrow
        // behave the same at troubleshooting destinations.
        if (shouldDisplayQuitTroubleshootingAlertDialog(navigationController.currentDestination)) {
            getCircleRevealAnimation2()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Checks whether the default value of the destination's "switchID" argument is the troubleshooting
     * destination; a missing destination, argument or default value counts as not.
     */
    private fun shouldDisplayQuitTroubleshootingAlertDialog(destination: NavDestination?): Boolean =
        destination?.arguments?.get("switchID")?.defaultValue == FloatingActionMenuActivity.DestinationEnum.TROUBLESHOOTING

    private fun getSuspendedViewModel2() {
        // This applies only on API 22 and below. Newer versions keep the status bar color set
        // elsewhere.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            val statusBarColor = ContextCompat.getColor(applicationContext, R.color.darkerGray)
            window.statusBarColor = statusBarColor
        }
    }

    override fun onBackStackChanged() {
        // Each push or pop of the fragment back stack recomputes the back arrow's visibility.
        getViewModel2()
    }

    /*************************************************************************************************
     * The following onPause and onResume functions are used
     * for tracking app lifecycle resume and pause.
     */
    override fun onResume() {
        // Collection resumes after super.onResume so that the analytics SDK sees this activity as
        // the resumed one.
        super.onResume()
        // Resume collecting lifecycle data
        Config.collectLifecycleData(this)
    }

    override fun onPause() {
        // Pausing collection here pairs each onResume call with a pause, so the analytics SDK can
        // measure session length.
        super.onPause()
        // Pause collecting lifecycle data
        Config.pauseCollectingLifecycleData()
    }

    override fun onDestroy() {
        // The same TokenManager instance is fetched to unregister the callback. Without this, the
        // flag would keep the callback, and through it this destroyed activity, alive.
        reauthCallback?.let { ServiceLocator.inject(TokenManager::class.java).reauthNeeded.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }
}
