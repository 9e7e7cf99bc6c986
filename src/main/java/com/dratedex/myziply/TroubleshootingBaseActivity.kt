/*
 * Base activity for the troubleshooting screens, which turns events from two activity-scoped
 * ViewModels into loader visibility, navigation and error dialogs. Both ViewModels are created
 * lazily on first access. Subclasses should call setupLoaderObservers, initNavigation and
 * observeTroubleshootingErrors after their layout is set, because those paths look up the
 * progress_container view. The activity is also a main-thread CoroutineScope whose Job is created
 * in onCreate and cancelled in onDestroy, so its coroutines end with the activity.
 */
package com.dratedex.myziply

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.ui.troubleshooting.TroubleShootingNavigator
import com.dratedex.myziply.ui.troubleshooting.TroubleShootingViewModel
import com.dratedex.myziply.ui.troubleshooting.TroubleshootingType
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class TroubleshootingBaseActivity : AppCompatActivity(), CoroutineScope {

    private val mainActivityViewModelLazy =
        lazy { ViewModelProviders.of(this).get(MainActivityViewModel::class.java) }

    protected val mainActivityViewModel: MainActivityViewModel by mainActivityViewModelLazy

    private val troubleShootingViewModelLazy =
        lazy { ViewModelProviders.of(this).get(TroubleShootingViewModel::class.java) }

    val troubleShootingViewModel: TroubleShootingViewModel by troubleShootingViewModelLazy

    lateinit var navigationController: NavController

    private lateinit var troubleShootingRouter: TroubleShootingNavigator

    /**
     * Kept as a field so that the same observer instance watches both loader LiveData sources.
     */
    private lateinit var showLoaderObserver: Observer<Boolean>

    private lateinit var job: Job
    /**
     * Reading this before onCreate has run throws, because job is lateinit; launching here before
     * onCreate therefore fails.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    protected fun observeTroubleshootingErrors() {
        Timber.d("TROUBLESHOOTING: error observer set up.")
        troubleShootingViewModel.stateEvents.observe(this, object : Observer<TroubleshootingType> {
            override fun onChanged(it: TroubleshootingType?) {
                Timber.d("TROUBLESHOOTING: error observer triggered in fragment.")

                // Both loader flags are cleared first; if setupLoaderObservers registered its
                // observer, these writes hide the spinner through it.
                mainActivityViewModel.updateDialogVisible.value = false
                troubleShootingViewModel.loading.value = false

                val networkHelper = ServiceLocator.get(NetworkConnectivityHelper::class.java)
                // Network offline
                if (!networkHelper.isNetworkAvailable() && !isDestroyed) {

                    networkHelper.showNoInternetDialog(
                        applicationContext,
                        supportFragmentManager
                    )

                } else {

                    findViewById<FrameLayout>(R.id.progress_container).visibility = View.GONE

                    // Each case reports its message and then shows the same non-cancelable exit
                    // dialog. For example, TROUBLESHOOTING_TIMED_OUT uses
                    // troubleshooting_timed_out_error. A null event, or any other type, falls to
                    // else and uses genericError.
                    when (it) {
                        TroubleshootingType.TROUBLESHOOTING -> {
                            Timber.e("TROUBLESHOOTING: Generic Troubleshooting error occurred")
                            val message = getString(R.string.troubleshooting_start_error)
                            troubleShootingViewModel.reportAccountError(message)
                            showExitDialog(message)
                        }
                        TroubleshootingType.TROUBLESHOOTING_TIMED_OUT -> {
                            Timber.e("TROUBLESHOOTING: Generic Troubleshooting icase/scase timed out")
                            val message = getString(R.string.troubleshooting_timed_out_error)
                            troubleShootingViewModel.reportAccountError(message)
                            showExitDialog(message)
                        }
                        TroubleshootingType.GENERIC -> {
                            Timber.e("Generic error occurred")
                            val message = getString(R.string.troubleshooting_generic_error)
                            troubleShootingViewModel.reportAccountError(message)
                            showExitDialog(message)
                        }
                        else -> {
                            Timber.e("Generic error occurred: error did not match any of the other types")
                            val message = getString(R.string.genericError)
                            troubleShootingViewModel.reportAccountError(message)
                            showExitDialog(message)
                        }
                    }
                }
            }
        })
    }

    protected fun setupLoaderObservers() {
        // One observer serves two sources, so whichever emits last decides the loader state. If
        // loading becomes true and updateDialogVisible then becomes false, the loader is hidden
        // even though loading is still true.
        showLoaderObserver = Observer { value ->
            Timber.d("TROUBLESHOOTING: Loader asked to change")
            setLoaderVisible(value)
        }
        mainActivityViewModel.updateDialogVisible.observe(this, showLoaderObserver)
        troubleShootingViewModel.loading.observe(this, showLoaderObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()

    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onStop() {
        // The ICase is cleared on every stop, including when the screen only goes to the
        // background.
        mainActivityViewModel.clearICase()
        super.onStop()
    }

    protected fun initNavigation(navController: NavController) {
        // The router must exist before the observer below is registered, because an already-set
        // LiveData value is delivered as soon as the observer becomes active.
        troubleShootingRouter =
            TroubleShootingNavigator(
                navController,
                troubleShootingViewModel
            )

        troubleShootingViewModel.navigationEvents.observe(this, Observer { it ->
            Timber.d("TROUBLESHOOTING: Navigate event received at base activity")
            troubleShootingRouter.handleNavigationEvent(it)
        })
    }

    private fun showExitDialog(message: String) {
        // Not cancelable and offering only an exit button, so the user cannot dismiss it by
        // tapping outside or pressing back.
        AlertDialogFragment(
            AlertDialogFragment.DialogStyle.NO_TITLE_DIALOG,
            message = message,
            positiveButtonText = getString(R.string.troubleshooting_exit),
            cancelable = false
        ).show(supportFragmentManager, "troubleshooting_exit_dialog")
    }

    private fun setLoaderVisible(visible: Boolean) {
        if (visible)
            findViewById<FrameLayout>(R.id.progress_container).visibility = View.VISIBLE
        else
            findViewById<FrameLayout>(R.id.progress_container).visibility = View.GONE
    }
}
