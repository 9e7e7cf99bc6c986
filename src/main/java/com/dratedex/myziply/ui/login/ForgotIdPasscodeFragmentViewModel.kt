/*
 * Backs the passcode step of ID recovery: the caller supplies the account identifier through
 * setAccountEmail, the user types a passcode, and updateSubmitEnabled gates submission on its
 * length. onRecoverUsingPasscodeClicked sends both values to forgotId in viewModelScope and fires
 * a recovered-email, failure or base error event. setAccountEmail has to run before recovery,
 * otherwise the identifier goes out as an empty string. The reset and cancel actions clear the
 * passcode before firing their events.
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

class ForgotIdPasscodeFragmentViewModel : BaseViewModel() {

    private val api = ServiceLocator[Repository::class.java]

    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _statusCode = MutableLiveData<Int?>()
    val statusCode: MutableLiveData<Int?> = _statusCode

    private val formState = ForgotIdFormState()

    fun getFormState(): ForgotIdFormState = formState

    private val _passcodeResetEvent = LiveEvent<Unit>()
    val passcodeResetEvent: LiveEvent<Unit> = _passcodeResetEvent

    private val _recoveredEmailEvent = LiveEvent<String?>()
    val recoveredEmailEvent: LiveEvent<String?> = _recoveredEmailEvent
    private val _failureEvent = LiveEvent<Unit>()
    val failureEvent: LiveEvent<Unit> = _failureEvent
    private val _cancelEvent = LiveEvent<Unit>()
    val cancelEvent: LiveEvent<Unit> = _cancelEvent

    private val _accountEmail = MutableLiveData<String>()
    /**
     * The getter hands out the backing MutableLiveData itself, so holders of this property can
     * also write to it.
     */
    val accountEmail: MutableLiveData<String> get() = _accountEmail

    fun setAccountEmail(value: String) {
        // setAccountEmail assigns with value, which LiveData accepts only on the main thread.
        _accountEmail.value = value
    }

    fun updateSubmitEnabled() {
        // For example, "1234" keeps submit disabled and "12345" enables it; there is no upper
        // limit.
        val enabled = !formState.passcode.isNullOrEmpty() && formState.passcode!!.length >= 5
        _submitEnabled.value = enabled
    }

    fun onResetPasscodeClicked() {
        // The passcode is cleared through the notifying setter, so a bound field empties before
        // the reset flow starts.
        formState.passcode = null
        _passcodeResetEvent.call()
    }

    fun onCancelClicked() {
        formState.passcode = null
        _cancelEvent.call()
    }

    fun onRecoverUsingPasscodeClicked() {
        viewModelScope.launch {
            _loading.postValue(true)

            // The passcode is sent as typed, so leading zeros stay; a null passcode sends 0.
            val result = api.forgotId(id = accountEmail.value ?: "", passcode = formState.passcode ?: "0")
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    _loading.postValue(false)
                    // fire an event containing the recovered email (or null)
                    val maskedEmail = result.data?.firstOrNull()?.email
                    // The event type is nullable, so observers get null when the response has no
                    // entries or the first entry has no email.
                    _recoveredEmailEvent.value = maskedEmail
                }

                ResultStatus.ERROR -> {
                    _loading.postValue(false)
                    // Request errors fire this screen's failure event, while no connection fires
                    // the base class's error event.
                    _failureEvent.call()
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
