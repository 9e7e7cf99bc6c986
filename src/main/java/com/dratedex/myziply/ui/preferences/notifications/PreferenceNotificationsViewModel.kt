/*
 * Loads notification preferences from the repository when the view model is created, keeps each
 * one in its own LiveData toggle, and sends the full set back after every toggle.
 * fetchNotifications starts from init in viewModelScope, copies the email and mobile preferences
 * into the toggles and then clears the loading flag. toggle stores the flipped setting, then
 * updateNotifications reads all the toggles into an AccountNotificationDto and patches it, posting
 * a string resource on success. Error and no-connection results of both calls are logged and
 * passed to the base class's messageEvent or errorEvent.
 */
package com.dratedex.myziply.ui.preferences.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.R
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.preferences.AccountNotificationDto
import timber.log.Timber
import kotlinx.coroutines.launch

class PreferenceNotificationsViewModel : BaseViewModel() {
    /**
     * Each switch has its own LiveData holding a NotificationSetting value. The value is replaced
     * on every change, never mutated in place.
     */
    val emailToggleStatus = MutableLiveData(NotificationSetting.ServiceEmailSetting(false))
    val pushToggleStatus = MutableLiveData(NotificationSetting.AccountSmsSetting(false))
    val smsToggleStatus = MutableLiveData(NotificationSetting.MarketingEmailSetting(false))

    val marketingEmailToggleStatus = MutableLiveData(NotificationSetting.ServiceSmsSetting(false))
    val marketingPushToggleStatus = MutableLiveData(NotificationSetting.AccountEmailSetting(false))
    /**
     * Returns the same LiveData object as marketingPushToggleStatus, so observers of either name
     * see the same AccountEmailSetting values.
     */
    val smsToggleStatusMarketing get() = marketingPushToggleStatus
    val marketingSmsToggleStatus = MutableLiveData(NotificationSetting.MarketingSmsSetting(false))

    val newsletterToggleStatus = MutableLiveData(NotificationSetting.PushNotificationsSetting(false))

    /**
     * Starts true so the screen reads as loading before the first fetch returns; nothing in this
     * class sets it back to true.
     */
    private val isLoading = MutableLiveData(true)
    val loading : LiveData<Boolean>
        get() = isLoading

    /**
     * Holds a string resource id and stays null until a patch succeeds.
     */
    private val messageResId = MutableLiveData<Int?>()
    val message : LiveData<Int?>
        get() = messageResId

    private var api : Repository = ServiceLocator.get(Repository::class.java)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below api and the
     * toggles, which fetchNotifications uses.
     */
    init {
        fetchNotifications()
    }

    /**
     * The new value is the negation of the passed setting, not of the stored one: passing
     * ServiceEmailSetting(false) stores ServiceEmailSetting(true) in emailToggleStatus. Each
     * subtype updates exactly one LiveData.
     */
    fun toggle(toggleStatus : NotificationSetting) {
        val isEnabled = !toggleStatus.isEnabled
        when (toggleStatus) {
            is NotificationSetting.ServiceEmailSetting -> {
                emailToggleStatus.value = NotificationSetting.ServiceEmailSetting(isEnabled)
            }

            is NotificationSetting.MarketingEmailSetting -> {
                smsToggleStatus.value = NotificationSetting.MarketingEmailSetting(isEnabled)
            }
            is NotificationSetting.AccountSmsSetting -> {
                pushToggleStatus.value = NotificationSetting.AccountSmsSetting(isEnabled)
            }
            is NotificationSetting.AccountEmailSetting -> {
                marketingPushToggleStatus.value = NotificationSetting.AccountEmailSetting(isEnabled)
            }
            is NotificationSetting.MarketingSmsSetting -> {
                marketingSmsToggleStatus.value = NotificationSetting.MarketingSmsSetting(isEnabled)
            }
            is NotificationSetting.ServiceSmsSetting -> {
                marketingEmailToggleStatus.value = NotificationSetting.ServiceSmsSetting(isEnabled)
            }
            is NotificationSetting.PushNotificationsSetting -> {
                newsletterToggleStatus.value = NotificationSetting.PushNotificationsSetting(isEnabled)
            }
        }
        // Runs after the synchronous value assignment above, so the request includes the new
        // value. Setting value requires the main thread.
        updateNotifications()
    }

    private fun fetchNotifications() {
        viewModelScope.launch {
            val result = api.getNotifications()
            when(result.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data

                    // When a successful result has no data, every toggle keeps its previous value.
                    data?.let {
                        // Email preferences feed the ServiceEmail, MarketingEmail and AccountEmail
                        // settings. Mobile preferences feed the AccountSms, ServiceSms and
                        // MarketingSms settings.
                        emailToggleStatus.value = NotificationSetting.ServiceEmailSetting(it.emailPreferences.serviceUpdates)
                        pushToggleStatus.value = NotificationSetting.AccountSmsSetting(it.mobilePreferences.accountInformation)
                        smsToggleStatus.value = NotificationSetting.MarketingEmailSetting(it.emailPreferences.marketingPromotions)

                        marketingEmailToggleStatus.value = NotificationSetting.ServiceSmsSetting(it.mobilePreferences.serviceUpdates)
                        marketingPushToggleStatus.value = NotificationSetting.AccountEmailSetting(it.emailPreferences.accountInformation)
                        marketingSmsToggleStatus.value = NotificationSetting.MarketingSmsSetting(it.mobilePreferences.marketingPromotions)

                        // Set to true on each fetch that returns data, whatever the response
                        // holds.
                        newsletterToggleStatus.value = NotificationSetting.PushNotificationsSetting(true)
                    }
                }
                ResultStatus.ERROR -> {
                    Timber.i("Get Notifications Error {${result.errorCode}}")
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
                null -> {}
            }
            // Loading is cleared after every status, including null, so the spinner
            // never stays up after one fetch.
            isLoading.postValue(false)
        }
    }

    private fun updateNotifications() {
        // A LiveData holding null counts as false through the == true check.
        // newsletterToggleStatus is not read here, so it never reaches the request.
        val emailPreferences = AccountNotificationDto.NotificationsDto(
                emailToggleStatus.value?.isEnabled == true,
                smsToggleStatus.value?.isEnabled == true,
                marketingPushToggleStatus.value?.isEnabled == true
        )

        val mobilePreferences = AccountNotificationDto.NotificationsDto(
                marketingEmailToggleStatus.value?.isEnabled == true,
                marketingSmsToggleStatus.value?.isEnabled == true,
                pushToggleStatus.value?.isEnabled == true
        )

        val notifications = AccountNotificationDto(emailPreferences, mobilePreferences)

        // Each toggle launches its own request with the snapshot taken above. Several quick
        // toggles send several patches, each with the full set.
        viewModelScope.launch {
            val result = api.patchNotifications(notifications)
            when(result.status) {
                ResultStatus.SUCCESS -> {
                    // The same id is posted after every successful patch, and each post notifies
                    // observers again.
                    messageResId.postValue(R.string.notifications_updated)
                }
                ResultStatus.ERROR -> {
                    Timber.i("Get Notifications Error {${result.errorCode}}")
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
                null -> {}
            }
        }
    }
}
