/*
 * Backs the email step of ID recovery: the view edits the public form state, calls
 * updateSubmitEnabled, and watches loading, submit state and navigation events. onContinueClicked
 * sends the typed email to forgotId in viewModelScope and reports the first returned email, a
 * failure event or the base class's error event. The back and clear actions reset the email before
 * firing their events, while the change-account action leaves it as is.
 */
package com.dratedex.myziply.ui.login

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import kotlinx.coroutines.launch

class ForgotIdFragmentViewModel : BaseViewModel() {

    private val api = ServiceLocator[Repository::class.java]

    private val _submitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _statusCode = MutableLiveData<Int?>()
    val statusCode: MutableLiveData<Int?> = _statusCode

    // Form State
    val formState = ForgotIdFormState()

    // Events
    private val _continueEvent = LiveEvent<Unit>()
    val continueEvent: LiveEvent<Unit> = _continueEvent

    private val _backEvent = LiveEvent<Unit>()
    val backEvent: LiveEvent<Unit> = _backEvent

    private val _changeAccountEvent = LiveEvent<Unit>()
    val changeAccountEvent: LiveEvent<Unit> = _changeAccountEvent

    private val _emailEvent = LiveEvent<String>()
    val emailEvent: LiveEvent<String> = _emailEvent

    private val _failureEvent = LiveEvent<Unit>()
    val failureEvent: LiveEvent<Unit> = _failureEvent

    // === FORM LOGIC ===

    fun updateSubmitEnabled() {
        // The empty check short-circuits, so KeyboardUtils.isValidEmail only sees a non-empty
        // string.
        val enable = !formState.email.isNullOrEmpty() && KeyboardUtils.isValidEmail(formState.email)
        _submitEnabled.value = enable
    }

    // === ACTIONS ===

    fun onEmailCleared() {
        // Clearing the email fires the continue event, not a separate cleared event.
        formState.email = null
        _continueEvent.call()
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            _loading.postValue(true)
            // A null email is sent as an empty string.
            val result = api.forgotId(email = formState.email ?: "")
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    _loading.postValue(false)
                    // fire an event containing the recovered email (or null)
                    val maskedEmail = result.data?.firstOrNull()?.email
                    _emailEvent.value = maskedEmail
                }
                ResultStatus.ERROR -> {
                    _loading.postValue(false)
                    // Request errors use this screen's own failure event, unlike the no-connection
                    // case below, which uses the base class's error event.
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

    fun onBackClicked() {
        formState.email = null
        _backEvent.call()
    }

    fun onChangeAccountClicked() {
        // The form is left untouched, so the entered email survives a return from the
        // account-change flow.
        _changeAccountEvent.call()
    }
}
