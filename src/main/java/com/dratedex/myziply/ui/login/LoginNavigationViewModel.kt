/*
 * Decides once, at construction, whether startup should go to the home screen or to login, and
 * publishes that choice on two LiveData fields. The init block launches a coroutine in
 * viewModelScope that calls whereToNavigateTo, posts its result to destination at once, and posts
 * the same result to navigation after a fixed pause. whereToNavigateTo reads the device checks and
 * the stored remember_me_status flag from objects taken from ServiceLocator. It asks
 * authRepository about a refresh token only when all three local checks pass.
 */
package com.dratedex.myziply.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.DeviceSecurityChecker
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.session.SharedPrefsStore
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginNavigationViewModel : ViewModel() {
    val destination: MutableLiveData<NavigationTarget> = MutableLiveData()
    val navigation: MutableLiveData<NavigationTarget> = MutableLiveData()
    private val authRepository: TokenManager = ServiceLocator.get(TokenManager::class.java)
    private val preferences: AnalyticsTracker = ServiceLocator.get(AnalyticsTracker::class.java)
    /**
     * Pause in milliseconds between the post to destination and the post to navigation.
     */
    private val delayMillis: Long = 1000

    init {
        // Starting here means observers receive values without calling anything on the view model.
        startNav()
    }

    private fun startNav() {
        viewModelScope.launch {
            val target = whereToNavigateTo()
            // postValue is used, so observers get the value on the main thread; destination always
            // gets the target 1000 ms before navigation does.
            destination.postValue(target)
            // If the view model is cleared during this pause, viewModelScope is cancelled and
            // navigation is never posted.
            delay(delayMillis)
            navigation.postValue(target)
        }
    }

    private suspend fun whereToNavigateTo(): NavigationTarget {
        Timber.d("SplashNavigation: starting ")

        //    1) is there biometric
        val activeBioLock =
            ServiceLocator.get(DeviceSecurityChecker::class.java).isBiometricAvailable()
        val rememberMe = ServiceLocator.get(SharedPrefsStore::class.java).getBoolean("remember_me_status")

        val lockscreenEnabled =
            ServiceLocator.get(DeviceSecurityChecker::class.java).isDeviceSecure()

        // The refresh token is only checked when every local precondition holds
        if (rememberMe && !activeBioLock && lockscreenEnabled) {
            val validRefresh = authRepository.canGetNewTokenFromRefresh()
            if (validRefresh) {
                Timber.d("SplashNavigation: skipping to homescreen rememberMeStatus rememberMe:{$rememberMe} activeBioLock:{$activeBioLock} validRefresh:{$validRefresh} lockscreenEnabled:{$lockscreenEnabled}")
                val s = authRepository.uuid
                // The uuid is recorded in the tracker under "customer.id" only on the path that
                // returns HOME.
                preferences.addData("customer.id", s.toString())
                return NavigationTarget.HOME
            }
            // A false refresh check falls through to the LOGIN return below.
            Timber.d("SplashNavigation: can't skip to homescreen. Values: rememberMe:{$rememberMe} activeBioLock:{$activeBioLock} validRefresh:{$validRefresh} lockscreenEnabled:{$lockscreenEnabled}")
        }
        Timber.d("SplashNavigation: can't skip to homescreen. Values: rememberMe:{$rememberMe} activeBioLock:{$activeBioLock} validRefresh:NOTCHECKED lockscreenEnabled:{$lockscreenEnabled}")
        // Example: rememberMe true, activeBioLock true and lockscreenEnabled true give LOGIN
        // without any refresh-token check.
        return NavigationTarget.LOGIN
    }

    enum class NavigationTarget {
        HOME, LOGIN
    }
}
