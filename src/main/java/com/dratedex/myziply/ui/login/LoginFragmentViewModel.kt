/*
 * Drives the login screen. It holds the typed credentials, the remember-me and environment
 * settings and the visibility flags as LiveData, and turns clicks into one-shot events for the
 * fragment. A sign-in runs in viewModelScope and fetches an auth token from the Repository. It
 * checks the access token, refresh token and uuid in turn, saves the tokens and then calls
 * handleLoginNavigationOptions, which picks the next screen from what the token store already
 * holds. Biometric sign-in joins the same routing through biometricPassed. Every dependency is
 * looked up from ServiceLocator at construction, so each type must be registered before the view
 * model is built.
 */
package com.dratedex.myziply.ui.login

import timber.log.Timber

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.EnvironmentConfig
import com.dratedex.myziply.datasource.network.EnvironmentFetcher
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AccessTokenDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.session.AppConfig
import com.dratedex.myziply.session.SharedPrefsStore
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.DeviceSecurityChecker
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

class LoginFragmentViewModel : BaseViewModel() {
    private val loginService: LoginManager = ServiceLocator[LoginManager::class.java]
    private val tokenManager: TokenManager = ServiceLocator[TokenManager::class.java]
    private val userTokenStore: TokenStore = ServiceLocator[TokenStore::class.java]
    /**
     * Receives the "customer.id" entry after each successful password or biometric sign-in.
     */
    private val secureStorage: AnalyticsTracker = ServiceLocator[AnalyticsTracker::class.java]
    private val preferences: SharedPrefsStore = ServiceLocator[SharedPrefsStore::class.java]
    private val environmentSource: EnvironmentFetcher = ServiceLocator[EnvironmentFetcher::class.java]
    private val passcodeSetup: DeviceSecurityChecker = ServiceLocator[DeviceSecurityChecker::class.java]
    private val config: AppConfig = ServiceLocator[AppConfig::class.java]

    /**
     * Set only by observerSignInBtnState, to true when both username and password are non-empty.
     */
    private val isOnline = MutableLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Holds View visibility constants. This class only ever sets it, and isPasscodeVisible, to
     * View.GONE when the device is not secure, and otherwise leaves it unset.
     */
    private val isFingerprintVisible = MutableLiveData<Int>()
    /**
     * Combines isOnline and isLoading. The addSource callbacks in init run only while something
     * observes this mediator.
     */
    private val isSignInEnabled = MediatorLiveData<Boolean>()
    private val isPasscodeVisible = MutableLiveData<Int>()
    private val shouldRememberMe = MutableLiveData<Boolean>()
    private val shouldShowEnvironmentSwitch = MutableLiveData<Boolean>()
    private val envConfig = MutableLiveData<EnvironmentConfig>()

    private val navigationOptionLiveData = LiveEvent<Int>()
    private val loginMessage = LiveEvent<String>()
    /**
     * Filled once in init, and findNextEnvironment indexes into it, so it must not be empty.
     */
    private val envList: Array<EnvironmentConfig>

    /**
     * Re-evaluates the credentials on every change to username or password, which feeds isOnline
     * and, through the mediator, isSignInEnabled.
     */
    private val observerSignInBtnState =
        Observer<String> { isOnline.postValue(isOnlineCredentials()) }

    /**
     * Zero means no preset destination. Any other value is posted to navigationOptionLiveData
     * after sign-in, in place of routing by uuid.
     */
    private var navigationOption = 0

    /**
     * Starts false and is set true when sign-in starts.
     */
    private val isNavigating = MutableLiveData(false)
    private val username = MutableLiveData<String>()
    private val password = MutableLiveData<String>()

    private val navigateToHomeEvent = LiveEvent2()
    private val requestIncorrectCredentialsEvent = LiveEvent2()
    private val signUpEvent = LiveEvent2()
    private val signinEvent = LiveEvent2()
    private val forgotPasswordEvent = LiveEvent2()
    private val navigateToForgotUsernameEvent = LiveEvent2()
    private val loginErrorEvent = LiveEvent2()
    private val navigateToPasscodeScreenEvent = LiveEvent2()
    private val navigateToTermsEvent = LiveEvent2()
    private val fingerprintEvent = LiveEvent2()

    /**
     * postValue only queues each value for the main thread, so .value reads made right after init
     * can still see null.
     */
    init {
        shouldShowEnvironmentSwitch.postValue(config.isFeatureEnabled())
        envConfig.postValue(environmentSource.findEnvironment())
        envList = environmentSource.getEnvironments()
        isSignInEnabled.postValue(false)
        shouldRememberMe.postValue(getRememberMeStatus())
        checkDeviceSecurityStatus()

        // observeForever attaches without a lifecycle owner, so the credential check runs even
        // when no screen is observing.
        username.observeForever(observerSignInBtnState)
        password.observeForever(observerSignInBtnState)
        isSignInEnabled.addSource(isOnline) {
            isSignInEnabled.value = isSignInEnabled()
        }
        isSignInEnabled.addSource(isLoading) {
            isSignInEnabled.value = isSignInEnabled()
        }
    }

    /**
     * Unset values count as online and not loading. Null and null gives true, isOnline false gives
     * false, and isLoading true gives false whatever isOnline holds.
     */
    private fun isSignInEnabled(): Boolean {
        return (isOnline.value ?: true) && !(isLoading.value ?: false)
    }

    /**
     * Null and empty both fail. Whitespace-only text passes here, although sign-in trims it to
     * empty.
     */
    private fun isOnlineCredentials(): Boolean {
        return !username.value.isNullOrEmpty() && !password.value.isNullOrEmpty()
    }

    private fun getRememberMeStatus(): Boolean {
        return preferences.getBoolean("remember_me_status")
    }

    /**
     * Uses setValue, so it must run on the main thread. Clearing both fires
     * observerSignInBtnState, which turns isOnline false.
     */
    private fun resetCredentials() {
        username.value = null
        password.value = null
    }

    private fun resetRememberMe() {
        shouldRememberMe.value = false
    }

    /**
     * Only an insecure device changes anything: remember-me is forced off and both visibility
     * flags are hidden. A secure device leaves them as they are.
     */
    private fun checkDeviceSecurityStatus() {
        if (!passcodeSetup.isDeviceSecure()) {
            shouldRememberMe.value = false
            isPasscodeVisible.postValue(View.GONE)
            isFingerprintVisible.postValue(View.GONE)
        }
    }

    fun onSignUpClicked() = signUpEvent.call()
    fun onForgotPasswordClicked() = forgotPasswordEvent.call()
    fun onForgotUsernameClicked() = navigateToForgotUsernameEvent.call()

    // The names the login_fragment binding calls. By their ids, the title text is
    // login_forgot_username, the sign-up text login_forgot_password, the layout the "create one"
    // footer and the secondary button the environment switch.
    fun onSignInClicked() = onSignInButtonClicked()
    fun onTitleTextClicked() = onForgotUsernameClicked()
    fun onSignUpTextClicked() = onForgotPasswordClicked()
    fun onLayoutClicked() = onSignUpClicked()
    fun onSecondaryButtonClicked() = onEnvironmentChanged()

    /**
     * signinEvent fires and isLoading goes true before the coroutine starts, which keeps sign-in
     * disabled through the mediator for the whole request.
     */
    fun onSignInButtonClicked() {
        signinEvent.call()
        isLoading.value = true
        isNavigating.value = true

        viewModelScope.launch {
            with(ServiceLocator[Repository::class.java]) {
                // Null credentials are sent as empty strings, and others are trimmed, so " bob "
                // is sent as "bob".
                val result = getAuthToken(
                    username.value?.trim() ?: "",
                    password.value?.trim() ?: ""
                )
                // Any other status falls to the empty else branch and emits nothing.
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        // The access token, refresh token and uuid are checked in that order, and
                        // the first blank one ends the flow with getMessageEvent().
                        val accessToken = (result.data as AccessTokenDto?)?.access_token
                        if (accessToken.isNullOrBlank()) {
                            isNavigating.postValue(false)
                            Timber.d("No valid uuid returned.")
                            getMessageEvent().call()
                        } else {
                            // The non-null cast holds because a non-blank access token came from
                            // this same data.
                            val refreshToken = (result.data as AccessTokenDto).refresh_token
                            if (refreshToken.isNullOrBlank()) {
                                isNavigating.postValue(false)
                                Timber.d("No valid refresh_token returned.")
                                getMessageEvent().call()
                            } else {
                                val uuid = loginService.getUserUuid(accessToken)
                                if (uuid.isNullOrBlank()) {
                                    isNavigating.postValue(false)
                                    Timber.d("No valid uuid returned.")
                                    getMessageEvent().call()
                                } else {
                                    val iCase = loginService.getICase(uuid, accessToken)
                                    // A blank iCase is only logged, and the tokens are still saved
                                    // with it.
                                    if (iCase.isNullOrBlank()) Timber.d("No valid iCase returned.")
                                    loginService.saveTokens(iCase, accessToken, refreshToken, result, uuid)
                                    secureStorage.addData("customer.id", uuid.toString())
                                    // A preset navigationOption skips the token-store routing
                                    // entirely.
                                    if (navigationOption != 0) {
                                        navigationOptionLiveData.postValue(navigationOption)
                                    } else {
                                        handleLoginNavigationOptions(uuid, "ZID login")
                                    }
                                }
                            }
                        }
                    }
                    ResultStatus.ERROR -> {
                        isNavigating.postValue(false)
                        // 401 and 403 count as wrong credentials. Any other code, such as 500,
                        // goes to getMessageEvent().
                        when (result.errorCode) {
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            HttpURLConnection.HTTP_FORBIDDEN -> getRequestIncorrectCredentialsEvent().call()
                            else -> getMessageEvent().call()
                        }
                    }
                    ResultStatus.NO_INTERNET -> {
                        isNavigating.postValue(false)
                        getErrorEvent().call()
                    }
                    else -> { /*Do nothing*/
                    }
                }
            }
            // Cleared once the request has been answered, so sign-in stays disabled meanwhile.
            isLoading.value = false
        }
    }

    /**
     * Reads the LiveData's current value, so a queued postValue that has not yet been applied is
     * missed. Null is stored as false.
     */
    fun saveRememberMe() {
        val rememberMe = getRememberMe().value
        preferences.saveBoolean("remember_me_status", rememberMe ?: false)
    }

    fun getSignInEvent() = signinEvent
    fun getSignInEnabled(): MediatorLiveData<Boolean> = isSignInEnabled
    fun getUsername() = username
    fun getSignUpEvent() = signUpEvent
    /**
     * Returns the current Int, not an observable value.
     */
    fun getNavigationOption() = navigationOption
    fun getForgotUsernameEvent() = navigateToForgotUsernameEvent
    fun getForgotPasswordEvent() = forgotPasswordEvent
    fun getNavigateToHomeEvent() = navigateToHomeEvent
    fun getNavigateToPasscodeScreenEvent() = navigateToPasscodeScreenEvent
    fun getNavigateToTermsAndConditionsEvent() = navigateToTermsEvent
    fun getLoginErrorEvent() = loginErrorEvent
    fun getNavigationOptionLiveData() = navigationOptionLiveData
    fun getLoginMessage() = loginMessage
    fun getShowFingerprintEvent() = fingerprintEvent
    fun getPassword() = password
    fun getRememberMe(): LiveData<Boolean> = shouldRememberMe
    fun getPasscodeVisibility(): LiveData<Int> = isPasscodeVisible
    fun getFingerprintVisibility(): LiveData<Int> = isFingerprintVisible
    /**
     * Each call builds a new mapped LiveData that tracks envConfig through
     * EnvironmentNameFunction.
     */
    fun getSelectedEnvName(): LiveData<String> = Transformations.map(envConfig, EnvironmentNameFunction)
    fun getShowEnvironmentSwitch(): LiveData<Boolean> = shouldShowEnvironmentSwitch
    fun getIsNavigating(): LiveData<Boolean> = isNavigating
    /**
     * Same mediator as getSignInEnabled.
     */
    fun getLoginEnabled(): MediatorLiveData<Boolean> = isSignInEnabled
    /**
     * Backed by isPasscodeVisible, so it follows the passcode flag.
     */
    fun getRememberMeVisibility(): LiveData<Int> = isPasscodeVisible
    /**
     * Backed by isFingerprintVisible.
     */
    fun getErrorVisibility(): LiveData<Int> = isFingerprintVisible
    /**
     * Same source as getShowEnvironmentSwitch.
     */
    fun getSecondaryButtonFlag(): LiveData<Boolean> = shouldShowEnvironmentSwitch
    /**
     * Builds another new mapping on each call, as getSelectedEnvName does.
     */
    fun getSecondaryButtonText(): LiveData<String> = getSelectedEnvName()

    /**
     * Only takes effect if set before sign-in completes, because it is read after the tokens are
     * saved.
     */
    fun setNavigationOption(navigationOption: Int) {
        this.navigationOption = navigationOption
    }

    fun setUsername(username: String?) {
        this.username.value = username
    }

    /**
     * Only changes the LiveData and does not persist it, so checkShowFingerprintLogin still sees
     * the stored value.
     */
    fun disableRememberMe() = resetRememberMe()

    /**
     * When tokenManager.uuid is null, toString() records the text "null" and the routing receives
     * an empty string.
     */
    fun biometricPassed() {
        val uuid = tokenManager.uuid
        secureStorage.addData("customer.id", uuid.toString())
        viewModelScope.launch {
            if (navigationOption != 0) {
                // setValue is allowed here because viewModelScope runs on the main thread.
                navigationOptionLiveData.setValue(navigationOption)
            } else {
                handleLoginNavigationOptions(uuid ?: "", "Biometric login")
            }
        }
    }

    /**
     * Reads the persisted remember-me flag, not the LiveData. All three checks must pass:
     * remember-me true with no valid refresh token only logs.
     */
    fun checkShowFingerprintLogin() {
        viewModelScope.launch {
            val validRefresh = tokenManager.hasValidRefreshToken()
            val activeBioLock = passcodeSetup.isBiometricAvailable()
            val rememberMe = getRememberMeStatus()
            if (rememberMe && activeBioLock && validRefresh) {
                fingerprintEvent.call()
            } else {
                Timber.d("show fingerprint failed rememberMeStatus rememberMe:{$rememberMe} activeBioLock:{$activeBioLock} validRefresh:{$validRefresh}")
            }
        }
    }

    /**
     * The current environment comes from the "environment" preference, not from envConfig, and a
     * missing preference is passed as an empty name.
     */
    fun onEnvironmentChanged() {
        val newEnv = findNextEnvironment(preferences.getString("environment") ?: "")
        environmentSource.saveEnvironment(newEnv)
        envConfig.postValue(newEnv)
    }

    fun getRequestIncorrectCredentialsEvent() = requestIncorrectCredentialsEvent

    /**
     * Sets the LiveData synchronously, so saveRememberMe reads back and stores the new value.
     */
    fun setRememberMe(value: Boolean) {
        shouldRememberMe.value = value
        saveRememberMe()
    }

    // Returns the environment following the one named envName, wrapping around to the first.
    fun findNextEnvironment(envName: String): EnvironmentConfig {
        // With [A, B, C], "B" gives C, "C" wraps to A, and an unknown name leaves idx at 0, giving
        // A. The loop does not break, so with duplicate names the last match decides. An empty
        // envList throws on envList[idx].
        var idx = 0
        for (i in envList.indices) {
            if (envList[i].name == envName) {
                idx = i + 1
                if (idx >= envList.size) idx = 0
            }
        }
        return envList[idx]
    }

    internal suspend fun handleLoginNavigationOptions(uuid: String, message: String) {
        // A uuid already held in the token store (saved by the first sign-in's add-phone step)
        // marks a returning user. One whose uuid equals the stored first-login value is sent to
        // the confirmed add-phone step; others get the login message, which leads home.
        if (userTokenStore.getStringForKey(uuid)?.contains(uuid) == true) {
            isNavigating.postValue(false)
            if (userTokenStore.firstLogin == uuid) {
                navigateToHomeEvent.call()
            } else {
                // The message is the caller's label, "ZID login" or "Biometric login".
                loginMessage.postValue(message)
            }
            // Clearing the credentials disables sign-in through observerSignInBtnState.
            resetCredentials()
        } else {
            // An unknown uuid fetches the PIN. On success, a stored uid routes to the passcode
            // screen, and otherwise (always, as the uid is unknown here) to the terms screen: the
            // add-phone step, then notifications and the autopay check or offer.
            Timber.d("New app user with an existing account goes through passcode creation, terms, auto pay etc as necessary")
            with(ServiceLocator[Repository::class.java]) {
                // A second Repository call whose status only chooses the route. An error raises
                // loginErrorEvent.
                val result = getPinNumber()
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        isNavigating.postValue(false)
                        // getStringForUid is a separate lookup from getStringForKey above, and a
                        // non-null result sends the user to the passcode screen.
                        if (userTokenStore.getStringForUid(uuid) != null) {
                            navigateToPasscodeScreenEvent.call()
                        } else {
                            navigateToTermsEvent.call()
                        }
                    }
                    ResultStatus.ERROR -> {
                        isNavigating.postValue(false)
                        loginErrorEvent.call()
                    }
                    ResultStatus.NO_INTERNET -> {
                        isNavigating.postValue(false)
                        // No event fires here, unlike the offline case in sign-in, so only
                        // isNavigating changes.
                        Timber.d("No Network Connection Found")
                    }
                    else -> { /*Do nothing*/
                    }
                }
                // Runs after every status, including the unhandled ones.
                resetCredentials()
            }
        }
    }
}
