/*
 * Drives the account-number step of ID recovery: the view binds to the form state, calls
 * updateSubmitEnabled as input changes, and watches the LiveData and one-shot events this class
 * exposes. The two "recover by" actions clear the typed number and fire navigation events.
 * onRecoverClicked runs a discovery request in viewModelScope, toggles loading around it, and
 * turns the response into one of four outcomes: account found, fallback, message event or error
 * event.
 */
package com.dratedex.myziply.ui.login

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import kotlinx.coroutines.launch

class ForgotIdAccountNumberFragmentViewModel : BaseViewModel() {

    /**
     * The repository is looked up once, when the view model is created, and reused for every
     * request.
     */
    private val api = ServiceLocator[Repository::class.java]

    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _statusCode = MutableLiveData<Int?>()
    val statusCode: MutableLiveData<Int?> = _statusCode

    /**
     * Private, so views reach it only through getFormState; every setter on it notifies data
     * binding.
     */
    private val formState = ForgotIdFormState()

    fun getFormState(): ForgotIdFormState = formState

    private val _recoverEvent = LiveEvent<Unit>()
    val recoverEvent: LiveEvent<Unit> = _recoverEvent

    private val _passcodeEvent = LiveEvent<Unit>()
    val passcodeEvent: LiveEvent<Unit> = _passcodeEvent

    private val unusedEvent = LiveEvent<Unit>()

    private val _accountFoundEvent = LiveEvent<String>()
    val accountFoundEvent: LiveEvent<String> = _accountFoundEvent

    private val _fallbackEvent = LiveEvent<Unit>()
    val fallbackEvent: LiveEvent<Unit> = _fallbackEvent

    fun updateSubmitEnabled() {
        // The null or empty check runs first, so the !! is reached only with a real string; for
        // example 16 characters gives false and 17 or more gives true.
        val enabled = !formState.accountNumber.isNullOrEmpty() && formState.accountNumber!!.length >= 17
        _submitEnabled.value = enabled
    }

    fun onRecoverByEmailClicked() {
        // Clearing goes through the notifying setter, so a bound input field empties before the
        // navigation event fires.
        formState.accountNumber = null
        _recoverEvent.call()
    }

    fun onRecoverByPasscodeClicked() {
        formState.accountNumber = null
        _passcodeEvent.call()
    }

    fun onRecoverClicked() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher and is cancelled when the view model is
            // cleared, which is why the events below can be set with value directly.
            _loading.postValue(true)

            // A null account number is sent as an empty string, not skipped.
            val result = api.discoverAccount(accountNumber = formState.accountNumber ?: "")
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    val options = result.data?.authenticationOptions
                    // Only the first option whose hasPasscode() is true matters; null data or a
                    // null option list leaves opt null and leads to the fallback event.
                    val opt = options?.firstOrNull { it.hasPasscode() }

                    _loading.postValue(false)
                    if (opt != null) {
                        // The event carries the number as typed in the form, not a value from the
                        // response.
                        _accountFoundEvent.value = formState.accountNumber
                    } else {
                        _fallbackEvent.call()
                    }
                }
                ResultStatus.ERROR -> {
                    _loading.postValue(false)
                    // The error case fires the base class's message event, while no connection
                    // fires its error event below.
                    _messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    _loading.postValue(false)
                    Timber.d("No Network Connection Found")
                    _errorEvent.call()
                }
                else -> {}
            }
        }
    }
}
