/*
 * Backs an onboarding screen where the user picks notification preferences. Creating the view
 * model sets the title and starts a fetch that fills six of the toggle LiveData fields from the
 * server's email and mobile preference groups, and updateToggle replaces a toggle with a flipped
 * copy each time the user taps one. continueClicked reads those six toggles back into a request
 * body, saves it with POST or PATCH depending on hasLoaded, and then fires eventChannel.
 * loadingState is raised on the calling thread before each request and lowered with postValue once
 * a response arrives.
 */
package com.dratedex.myziply.ui.onboarding.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus.ERROR
import com.dratedex.myziply.datasource.network.ResultStatus.NO_INTERNET
import com.dratedex.myziply.datasource.network.ResultStatus.SUCCESS
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.preferences.AccountNotificationDto
import com.dratedex.myziply.ui.preferences.AccountNotificationDto.NotificationsDto
import com.dratedex.myziply.ui.preferences.notifications.NotificationSetting
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import timber.log.Timber
import kotlinx.coroutines.launch

class OnboardingNotificationsViewModel : BaseViewModel() {
    private val api: Repository = ServiceLocator.getService(Repository::class.java)

    val titleResId: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to true only when a fetch succeeds with non-null data, and read by continueClicked to
     * pick POST or PATCH. It is a public var, so outside code can also change it.
     */
    var hasLoaded = false
    /**
     * The field names do not follow the setting type each one holds. For example,
     * primaryEmailToggle holds a ServiceEmailSetting that is tied to
     * emailPreferences.serviceUpdates. Every toggle starts enabled until a successful fetch
     * overwrites it.
     */
    val primaryEmailToggle: MutableLiveData<NotificationSetting.ServiceEmailSetting> =
        MutableLiveData(NotificationSetting.ServiceEmailSetting(true))
    val secondaryEmailToggle: MutableLiveData<NotificationSetting.ServiceSmsSetting> =
        MutableLiveData(NotificationSetting.ServiceSmsSetting(true))
    val primaryPushToggle: MutableLiveData<NotificationSetting.AccountEmailSetting> =
        MutableLiveData(NotificationSetting.AccountEmailSetting(true))
    val secondaryPushToggle: MutableLiveData<NotificationSetting.AccountSmsSetting> =
        MutableLiveData(NotificationSetting.AccountSmsSetting(true))
    val primarySmsToggle: MutableLiveData<NotificationSetting.MarketingEmailSetting> =
        MutableLiveData(NotificationSetting.MarketingEmailSetting(true))
    val secondarySmsToggle: MutableLiveData<NotificationSetting.MarketingSmsSetting> =
        MutableLiveData(NotificationSetting.MarketingSmsSetting(true))
    /**
     * marketingToggle is never filled from the fetch and is not put into the body built by
     * continueClicked. Only updateToggle writes it.
     */
    val marketingToggle: MutableLiveData<NotificationSetting.PushNotificationsSetting> =
        MutableLiveData(NotificationSetting.PushNotificationsSetting(true))

    private val toastResId: MutableLiveData<Int> = MutableLiveData()
    val toast: LiveData<Int> = toastResId

    private val loadingState = MutableLiveData(false)
    val loadingStateView: LiveData<Boolean> = loadingState

    /**
     * Called once at the end of every save in continueClicked, whatever status the response has.
     */
    val eventChannel = LiveEvent2()

    init {
        titleResId.value = R.string.notifications

        // init runs once per instance, so the preferences are fetched only once for each view
        // model.
        getNotificationsCall()
    }

    private fun getNotificationsCall() {
        // Set with value rather than postValue, so it changes right away and must be set on the
        // main thread.
        loadingState.value = true

        viewModelScope.launch {
            val response = api.getNotifications()

            when(response.status) {
                SUCCESS -> {
                    // If the status is SUCCESS but data is null, loading still ends, the toggles
                    // keep their defaults and hasLoaded stays false. The next save then uses POST.
                    response.data?.let {
                        hasLoaded = true

                        // Each toggle pair takes the same field from two groups: primary toggles
                        // read emailPreferences and secondary toggles read mobilePreferences.
                        primaryEmailToggle.postValue(NotificationSetting.ServiceEmailSetting(it.emailPreferences.serviceUpdates))
                        secondaryEmailToggle.postValue(NotificationSetting.ServiceSmsSetting(it.mobilePreferences.serviceUpdates))

                        primaryPushToggle.postValue(NotificationSetting.AccountEmailSetting(it.emailPreferences.accountInformation))
                        secondaryPushToggle.postValue(NotificationSetting.AccountSmsSetting(it.mobilePreferences.accountInformation))

                        primarySmsToggle.postValue(NotificationSetting.MarketingEmailSetting(it.emailPreferences.marketingPromotions))
                        secondarySmsToggle.postValue(NotificationSetting.MarketingSmsSetting(it.mobilePreferences.marketingPromotions))
                    }

                    loadingState.postValue(false)
                }
                ERROR -> {
                    Timber.e("Get Notifications Error {${response.errorCode}}")

                    loadingState.postValue(false)
                }
                NO_INTERNET -> {
                    loadingState.postValue(false)
                    Timber.d("No Network Connection Found")

                    // Only NO_INTERNET raises errorEvent; ERROR is just logged. Any status outside
                    // the three handled here leaves loadingState at true.
                    errorEvent.call()
                }
                else -> { }
            }
        }
    }

    fun continueClicked() {
        loadingState.value = true

        // A toggle whose value is null is sent as false. For example, if primarySmsToggle holds
        // MarketingEmailSetting(false), emails.marketingPromotions is false.
        val emails = NotificationsDto(
            serviceUpdates = primaryEmailToggle.value != null && primaryEmailToggle.value!!.isEnabled,
            marketingPromotions = primarySmsToggle.value != null && primarySmsToggle.value!!.isEnabled,
            accountInformation = primaryPushToggle.value != null && primaryPushToggle.value!!.isEnabled
        )

        val mobile = NotificationsDto(
            serviceUpdates = secondaryEmailToggle.value != null && secondaryEmailToggle.value!!.isEnabled,
            marketingPromotions = secondarySmsToggle.value != null && secondarySmsToggle.value!!.isEnabled,
            accountInformation = secondaryPushToggle.value != null && secondaryPushToggle.value!!.isEnabled
        )

        val body = AccountNotificationDto(
            emailPreferences = emails,
            mobilePreferences = mobile
        )

        viewModelScope.launch {
            // Settings that were never loaded from the server are created, loaded ones are updated
            val response = if (!hasLoaded) api.postNotifications(body) else api.patchNotifications(body)

            // Loading is lowered before the status is checked, so it clears for every status,
            // including the ones that fall to else.
            loadingState.postValue(false)

            when(response.status) {
                ERROR -> Timber.d("Update Notifications Error {${response.errorCode}}")
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")

                    errorEvent.call()
                }
                SUCCESS -> { }
                else -> { }
            }

            // Runs after the when block, so observers are notified even when the save returned
            // ERROR or NO_INTERNET.
            eventChannel.call()
        }
    }

    fun onContinueClicked() = continueClicked()

    fun updateToggle(toggleStatus: NotificationSetting) {
        // The new value is the opposite of the passed setting's state, and a fresh object of the
        // same subtype goes into the matching field. For example, passing ServiceSmsSetting(true)
        // sets secondaryEmailToggle to ServiceSmsSetting(false).
        val newValue = !toggleStatus.isEnabled

        when (toggleStatus) {
            is NotificationSetting.ServiceEmailSetting -> primaryEmailToggle.value = NotificationSetting.ServiceEmailSetting(newValue)
            is NotificationSetting.ServiceSmsSetting -> secondaryEmailToggle.value = NotificationSetting.ServiceSmsSetting(newValue)

            is NotificationSetting.AccountEmailSetting -> primaryPushToggle.value = NotificationSetting.AccountEmailSetting(newValue)
            is NotificationSetting.AccountSmsSetting -> secondaryPushToggle.value = NotificationSetting.AccountSmsSetting(newValue)

            is NotificationSetting.MarketingEmailSetting -> primarySmsToggle.value = NotificationSetting.MarketingEmailSetting(newValue)
            is NotificationSetting.MarketingSmsSetting -> secondarySmsToggle.value = NotificationSetting.MarketingSmsSetting(newValue)

            is NotificationSetting.PushNotificationsSetting -> marketingToggle.value = NotificationSetting.PushNotificationsSetting(newValue)
        }
    }
}
