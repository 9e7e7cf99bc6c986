/*
 * Fetches the base add-payment URL once, when the view model is created, and derives a card
 * variant and a checking variant from it. On success it stores both URLs and fires both events. On
 * error or no-internet it fires the inherited messageEvent or errorEvent instead. showProgress and
 * showWebView always set the two visibility flags to opposite values.
 */
package com.dratedex.myziply.ui.billing

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import kotlinx.coroutines.launch
import java.util.Date

class AddAPaymentWebViewViewModel : BaseViewModel() {

    /**
     * Resolved at construction, so ServiceLocator must already hold a Repository before this view
     * model is created.
     */
    private val repository = ServiceLocator.get<Repository>()

    private val mutableLoading = MutableLiveData(false)
    private val loading: LiveData<Boolean> = mutableLoading
    private val progressVisible = MutableLiveData(true)
    private val contentVisible = MutableLiveData(false)


    private val cardUrl = MutableLiveData<String>()
    private val checkingUrl = MutableLiveData<String>()

    private val cardEvent = LiveEvent<Unit>()
    private val checkingEvent = LiveEvent<Unit>()

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            val url = repository.getAddAPaymentMethodUrl()
            when (url.status) {
                ResultStatus.SUCCESS -> {
                    // If the status is SUCCESS but data or url is null, no URL is set and no event
                    // fires.
                    url.data?.url?.let {
                        // The suffix starts with an ampersand, so the base URL must already carry
                        // a query string. For example, "base?id=7" becomes
                        // "base?id=7&curl=www&surl=www&type=Card&win_token=<epoch millis>". The
                        // two Date() calls may differ by a millisecond.
                        cardUrl.value = "${it}&curl=www&surl=www&type=Card&win_token=${Date().time}"
                        checkingUrl.value = "${it}&curl=www&surl=www&type=Checking&win_token=${Date().time}"
                        cardEvent.call()
                        checkingEvent.call()
                    }
                }
                ResultStatus.ERROR -> {
                    Timber.i("Add a Payment Method Url Error {${url.errorCode}}")
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.i("Add a Payment Method Internet Error {${url.errorCode}}")
                    errorEvent.call()
                }
                else -> {
                }
            }
            // Reached for every returned status, including those that fall into the empty else
            // branch.
            mutableLoading.postValue(false)
        }
    }

    fun showWebView(){
        contentVisible.value = true
        progressVisible.value = false
    }

    fun showProgress(){
        progressVisible.value = true
        contentVisible.value = false
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getCardEvent(): LiveEvent<Unit> {
        return cardEvent
    }

    fun getCheckingEvent(): LiveEvent<Unit> {
        return checkingEvent
    }

    fun getProgressVisible(): MutableLiveData<Boolean> {
        return progressVisible
    }

    fun getCardUrl(): MutableLiveData<String> {
        return cardUrl
    }

    fun getContentVisible(): MutableLiveData<Boolean> {
        return contentVisible
    }

    fun getCheckingUrl(): MutableLiveData<String> {
        return checkingUrl
    }
}
