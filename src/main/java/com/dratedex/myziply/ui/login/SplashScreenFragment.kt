/*
 * Shows the splash layout, then sends the user to either the home or the login screen once the
 * view model's navigation live data emits a target. The status bar is tinted green when the
 * fragment attaches and switched to off-white when a target arrives. Navigation observation and
 * analytics tracking both start in onStart, with configService used as the analytics tracker.
 */
package com.dratedex.myziply.ui.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.security.IAnalyticsService
import com.dratedex.myziply.security.navigateSafely

class SplashScreenFragment : BaseFragment() {

    /**
     * Assigned in observeNavigation just before it is passed to observe; reading it earlier would
     * throw, because it is lateinit.
     */
    private lateinit var splashScreenNavListener: Observer<LoginNavigationViewModel.NavigationTarget>

    /**
     * Scoped to this fragment, so the view model is created on first access and later reads in the
     * same fragment get the same instance.
     */
    private val loginNavigationViewModel by lazy {
        ViewModelProviders.of(this).get(LoginNavigationViewModel::class.java)
    }

    private fun observeNavigation() {
        splashScreenNavListener = Observer { navigationTarget ->
            activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, R.color.offWhite)
            // A null emission only changes the status bar colour and navigates nowhere.
            navigationTarget?.let { target: LoginNavigationViewModel.NavigationTarget ->
                when (target) {
                    // Popping up to splashScreenFragment inclusively removes the splash from the
                    // back stack, so Back from home or login does not return to it.
                    LoginNavigationViewModel.NavigationTarget.HOME ->
                        navigateSafely(
                            Navigation.findNavController(activity as Activity, R.id.nav_host_fragment),
                            R.id.action_splashScreenFragment_to_homeFragment,
                            null,
                            NavOptions.Builder().setPopUpTo(R.id.splashScreenFragment, true).build()
                        )
                    LoginNavigationViewModel.NavigationTarget.LOGIN -> navigateSafely(
                        Navigation.findNavController(activity as Activity, R.id.nav_host_fragment),
                        R.id.action_splashScreenFragment_to_loginFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.splashScreenFragment, true).build()
                    )
                }
            }
        }

        loginNavigationViewModel.navigation.observe(this, splashScreenNavListener)
    }

    private fun trackScreen() {
        val analyticsTracker: IAnalyticsService = configService
        analyticsTracker.setPageName("app:splash")
        analyticsTracker.trackAction("app:splash")
    }

    override fun onAttach(context: Context) {
        // Casting context to Activity requires an activity host; a null window leaves the colour
        // unchanged.
        super.onAttach(context)
        (context as Activity).window?.let { window ->
            window.statusBarColor = ContextCompat.getColor(context, R.color.ziplyGreen)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash_screen, container, false)
    }

    override fun onStart() {
        super.onStart()

        observeNavigation()
        trackScreen()
        configService.addData("app,version", "SampleApp Android 100001")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
