/*
 * Gives fragments shared plumbing: a MainActivityViewModel shared with the host activity, an
 * analytics object, a lazily built onboarding router, and helpers for snackbars and the
 * no-internet dialog. On each resume, refreshStatus re-enables the shared view model and only then
 * runs the getBaseActivityViewModel hook, so overrides of refreshStatus that skip super leave the
 * enabled flag unchanged. Feature view models come from obtainViewModel, which scopes them to this
 * fragment rather than to the activity.
 */
package com.dratedex.myziply.base

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.dratedex.myziply.MyZiplyApplication
import com.dratedex.myziply.R
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.ui.onboarding.OnboardingRouter

/**
 * Base Fragment class for all fragments in the app
 */
abstract class BaseFragment() : Fragment() {

    /**
     * The store comes from the activity, so every BaseFragment in one activity gets the same
     * instance; first use must happen while the fragment is attached.
     */
    private val baseActivityViewModel by createViewModelLazy(
        MainActivityViewModel::class,
        ViewModelStoreSupplier(this)
    )

    /**
     * Fetched when the fragment object is constructed, before it is attached, so the locator must
     * already hold an AnalyticsTracker by then.
     */
    protected val configService: AnalyticsTracker =
        ServiceLocator.get(AnalyticsTracker::class.java)

    // Other names subclasses use for the same analytics object.
    protected val analytics get() = configService
    protected val analyticsTracker get() = configService
    /**
     * The JVM name avoids a clash with the property's own generated getter, getConfigService.
     */
    @JvmName("configService") protected fun getConfigService() = configService

    /**
     * Lazy because finding the NavController needs the fragment placed under a navigation host;
     * touching this earlier fails.
     */
    protected val ziplyRouter by lazy {
        with(NavHostFragment.findNavController(this)) {
            OnboardingRouter.create(navController = this)
        }
    }

    // Other names subclasses use for the same router.
    protected val router get() = ziplyRouter
    protected val zRouter get() = ziplyRouter
    protected val navigator get() = ziplyRouter
    protected fun navigator() = ziplyRouter
    protected val onboardingNavigator get() = ziplyRouter
    protected val onboardingRouter get() = ziplyRouter
    /**
     * Renamed on the JVM for the same getter clash as getConfigService.
     */
    @JvmName("ziplyRouter") protected fun getZiplyRouter() = ziplyRouter
    protected val navigationController get() = ziplyRouter.navController

    open fun refreshStatus() {
        baseActivityViewModel.setEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View>? = null
    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Must be called while attached: the activity's application is cast to MyZiplyApplication to
     * get the factory.
     */
    fun <T : ViewModel> obtainViewModel(vmClass: Class<T>): T {
        return ViewModelProviders.of(
            this@BaseFragment,
            (activity?.application as MyZiplyApplication).createViewModelFactory()
        ).get(vmClass)
    }

    override fun onResume() {
        super.onResume()
        refreshStatus()
        // Runs after refreshStatus, so the hook sees the shared model already enabled.
        getBaseActivityViewModel()
    }

    /**
     * Runs on every resume after refreshStatus; subclasses (AutoPayBillingFragment) read their
     * arguments here.
     */
    open fun getBaseActivityViewModel() {}

    fun showSnackbar(
        toastString: String,
        actionCallback: (() -> Unit)? = null,
        dismissCallback: ((_event: Int) -> Unit)? = null
    ) {

        // Without an activity nothing is shown and no callback ever fires.
        val rootView =
            activity?.let { KeyboardUtils.getRootView(context = it) } ?: return

        // actionCallback is wired as the shown callback, so it runs when the snackbar appears; no
        // action button is added.
        val snackbar = Snackbar.make(
            rootView,
            toastString, Snackbar.LENGTH_SHORT
        )
            .addCallback(
                SnackbarCallback(
                    dismissCallback = dismissCallback,
                    shownCallback = actionCallback
                )
            )

        val snackbarView = snackbar.view
        val snackBarText =
            snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
        snackBarText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.offWhite
            )
        )
        snackBarText.maxLines = 3

        snackbar.show()
    }

    /**
     * Does nothing when there is no context or the activity is null or destroyed.
     */
    fun showNoInternetDialog() {
        context
            ?.let {
                if (activity?.isDestroyed == false) {
                    val networkConnectivityHelper: NetworkConnectivityHelper =
                        ServiceLocator.get(NetworkConnectivityHelper::class.java)
                    networkConnectivityHelper.showNoInternetDialog(
                        it,
                        requireFragmentManager()
                    )
                }
            }
    }

    fun showGenericError() {
        showSnackbar(getString(R.string.genericError))
    }
}
