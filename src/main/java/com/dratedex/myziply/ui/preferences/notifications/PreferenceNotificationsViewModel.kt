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
     * Each switch has its own LiveData holding a ToggleStatus value. The value is replaced on
     * every change, never mutated in place.
     */
    val emailToggleStatus = MutableLiveData(ToggleStatus.EmailToggle(false))
    val pushToggleStatus = MutableLiveData(ToggleStatus.PushToggle(false))
    val smsToggleStatus = MutableLiveData(ToggleStatus.SmsToggle(false))

    val marketingEmailToggleStatus = MutableLiveData(ToggleStatus.MarketingEmailToggle(false))
    val marketingPushToggleStatus = MutableLiveData(ToggleStatus.MarketingPushToggle(false))
    val marketingSmsToggleStatus = MutableLiveData(ToggleStatus.MarketingSmsToggle(false))

    val newsletterToggleStatus = MutableLiveData(ToggleStatus.NewsletterToggle(false))

    private val isLoading = MutableLiveData(true)
    val loading : LiveData<Boolean>
        get() = isLoading

    private val messageResId = MutableLiveData<Int?>()
    val message : LiveData<Int?>
        get() = messageResId

    private var api : Repository = ServiceLocator.get(Repository::class.java)

    /**
     * Fetching starts as soon as the model is built. Until it returns, every toggle reads false,
     * so a tap before then sends a PATCH built from those defaults.
     */
    init {
        fetchNotifications()
    }

    fun toggle(toggleStatus : ToggleStatus) {
        // Flips the state carried by the passed instance, not the current LiveData value. A stale
        // instance is toggled relative to its own state.
        val isEnabled = !toggleStatus.isEnabled
        when (toggleStatus) {
            is ToggleStatus.EmailToggle -> {
                emailToggleStatus.value = ToggleStatus.EmailToggle(isEnabled)
            }

            is ToggleStatus.SmsToggle -> {
                smsToggleStatus.value = ToggleStatus.SmsToggle(isEnabled)
            }
            is ToggleStatus.PushToggle -> {
                pushToggleStatus.value = ToggleStatus.PushToggle(isEnabled)
            }
            is ToggleStatus.MarketingPushToggle -> {
                marketingPushToggleStatus.value = ToggleStatus.MarketingPushToggle(isEnabled)
            }
            is ToggleStatus.MarketingSmsToggle -> {
                marketingSmsToggleStatus.value = ToggleStatus.MarketingSmsToggle(isEnabled)
            }
            is ToggleStatus.MarketingEmailToggle -> {
                marketingEmailToggleStatus.value = ToggleStatus.MarketingEmailToggle(isEnabled)
            }
            is ToggleStatus.NewsletterToggle -> {
                newsletterToggleStatus.value = ToggleStatus.NewsletterToggle(isEnabled)
            }
        }
        // Every tap sends the whole preference set, built from the current LiveData values. Each
        // tap launches its own PATCH with no debounce or ordering, so responses may arrive out of
        // order.
        updateNotifications()
    }

    private fun fetchNotifications() {
        viewModelScope.launch {
            val result = api.getNotifications()
            when(result.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data

                    // On SUCCESS with null data, the toggles keep their previous values.
                    data?.let {
                        emailToggleStatus.value = ToggleStatus.EmailToggle(it.emailPreferences.serviceUpdates)
                        pushToggleStatus.value = ToggleStatus.PushToggle(it.mobilePreferences.serviceUpdates)
                        smsToggleStatus.value = ToggleStatus.SmsToggle(it.emailPreferences.accountInformation)

                        marketingEmailToggleStatus.value = ToggleStatus.MarketingEmailToggle(it.mobilePreferences.accountInformation)
                        marketingPushToggleStatus.value = ToggleStatus.MarketingPushToggle(it.emailPreferences.marketingPromotions)
                        marketingSmsToggleStatus.value = ToggleStatus.MarketingSmsToggle(it.mobilePreferences.marketingPromotions)

                        newsletterToggleStatus.value = ToggleStatus.NewsletterToggle(true)
                    }
                }
                ResultStatus.ERROR -> {
                    Timber.i("Get Notifications Error {${result.errorCode}}")
                    // A server error goes through messageEvent, while a missing network goes
                    // through errorEvent below.
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
                ResultStatus.LOADING -> {}
                null -> {}
            }
            // Loading is cleared after every status, including LOADING and null, so the spinner
            // never stays up after one fetch.
            isLoading.postValue(false)
        }
    }

    private fun updateNotifications() {
        // The arguments are positional, so their order decides which DTO field each switch fills.
        // A null LiveData value counts as false.
        val emailPreferences = AccountNotificationDto.NotificationsDto(
                emailToggleStatus.value?.isEnabled == true,
                marketingPushToggleStatus.value?.isEnabled == true,
                smsToggleStatus.value?.isEnabled == true
        )

        val mobilePreferences = AccountNotificationDto.NotificationsDto(
                pushToggleStatus.value?.isEnabled == true,
                marketingSmsToggleStatus.value?.isEnabled == true,
                marketingEmailToggleStatus.value?.isEnabled == true
        )

        val notifications = AccountNotificationDto(emailPreferences, mobilePreferences)

        viewModelScope.launch {
            val result = api.patchNotifications(notifications)
            when(result.status) {
                ResultStatus.SUCCESS -> {
                    // The message is not cleared afterwards. On ERROR or NO_INTERNET the switches
                    // are not rolled back, so the UI keeps the state that failed to save.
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
                ResultStatus.LOADING -> {}
                null -> {}
            }
        }
    }
}
