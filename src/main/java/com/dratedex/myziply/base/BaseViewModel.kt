package com.dratedex.myziply.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseViewModel : ViewModel() {

    /**
     * These are public so any Observer can listen
     */
    val messageEvent = LiveEvent2()

    val errorEvent = LiveEvent2()

    // Other names the callers use for the same two events: messageEvent fires on ERROR (answered
    // with the generic error), errorEvent on NO_INTERNET (answered with showNoInternetDialog).
    val _messageEvent get() = messageEvent
    val genericErrorEvent get() = messageEvent
    @JvmName("messageEvent") fun getMessageEvent() = messageEvent
    /** PersonalInfoPrefFragment answers errorEvent() with the generic error, updateEvent() with the dialog. */
    fun errorEvent() = messageEvent
    val _errorEvent get() = errorEvent
    val noInternetEvent get() = errorEvent
    val appUpdateEvent get() = errorEvent
    val updateEvent get() = errorEvent
    fun updateEvent() = errorEvent
    @JvmName("errorEventGetter") fun getErrorEvent() = errorEvent

    /**
     * - Gets iCase if it does not already exist
     */
    protected suspend fun checkICase(deviceIdentifier: String) {
        // The launched job is joined, so callers suspend until the lookup and store have finished.
        viewModelScope.launch {
            // An existing non-empty id is kept and no repository call is made.
            when (ServiceLocator.get(SessionState::class.java).iCaseId.isNullOrEmpty()) {
                false -> {
                }
                true -> {
                    val repository = ServiceLocator.get(TroubleShootingRepository::class.java)
                    repository.createICase(deviceIdentifier).apply {
                        when (status) {
                            ResultStatus.SUCCESS -> {
                                // A blank id is logged but still stored, so the next call will
                                // request a new one.
                                if (data?.iCaseId.isNullOrBlank()) {
                                    Timber.e("retrieved iCase null or blank")
                                }
                                ServiceLocator.get(SessionState::class.java).iCaseId = data?.iCaseId
                            }
                            // On error or no network nothing is stored, leaving the id empty for a
                            // retry.
                            ResultStatus.ERROR -> {
                                Timber.e("Error getting iCase")
                            }
                            ResultStatus.NO_INTERNET -> {
                                Timber.i("No Network Connection Found when trying to get iCase")

                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }.join()
    }
}
