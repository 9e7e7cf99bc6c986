/*
 * Backs a screen that shows the login email and lets the user view and change a PIN. On creation,
 * a single coroutine fetches the login IDs and then the PIN, with loading true for that whole
 * span. The Edit/Done button toggles editing. Pressing Done validates the input and, if it passes,
 * puts it to the server. pinNumber keeps the last PIN the server confirmed, and pinInput is reset
 * to it when a put fails. Text for the UI goes into _errorMessage before messageEvent2 fires.
 */
package com.dratedex.myziply.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.PinNumberDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import timber.log.Timber
import kotlinx.coroutines.launch

class AccountSecurityPrefFragmentViewModel : BaseViewModel() {
    private val apiService = ServiceLocator.get(Repository::class.java)

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The last PIN confirmed by the server, used to roll back pinInput after a failed put.
     */
    private val pinNumber = MutableLiveData("")

    private var _errorMessage: String = ""
    /**
     * The UI reads this after messageEvent2 fires; it holds the text from the latest emitMessage
     * call.
     */
    val errorMessage get() = _errorMessage

    val closeEvent = LiveEvent2()
    val messageEvent2 = LiveEvent2()

    val editing = MutableLiveData(false)

    val pinInput = MutableLiveData("")
    val buttonLabel = MutableLiveData("Edit")
    val loginEmail = MutableLiveData("")

    // The names the layout binding reads: the login email field, the PIN field's enabled state
    // and the Edit/Done label.
    val username get() = loginEmail
    val enabled get() = editing
    val confirm get() = buttonLabel

    init {
        // Starts fetching as soon as the ViewModel is constructed.
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            _loading.value = true
            // Both calls suspend in the same coroutine, so the PIN is fetched only after the
            // login-ID call returns. Loading stays true until both finish, whatever their status.
            getUserId()
            getPinNumber()
            _loading.value = false
        }
    }

    /**
     * Put the PIN Number for the user then display a message to them.
     *
     * The pin number has to be of exactly length 5.
     */
    private fun sendNewPinNumber() {
        viewModelScope.launch {
            _loading.value = true
            // A null pinInput makes no request and leaves the status null, so only the loading
            // flag is reset.
            val pinNumberResponse = pinInput.value?.let{ PinNumberDto(it) }?.let{ apiService.putPinNumber(it) }

            when (pinNumberResponse?.status) {
                ResultStatus.SUCCESS -> {
                    emitMessage("Pin Successfully changed")
                    // The PIN is recorded as confirmed only on success.
                    pinNumber.value = pinInput.value
                }
                ResultStatus.ERROR -> {
                    // Restores the field to the last confirmed PIN.
                    pinInput.value = pinNumber.value
                    Timber.d("Put Pin Error {${pinNumberResponse?.errorCode}}")
                    messageEvent.fire()
                }
                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.fire()
                }
                else -> {
                }
            }
            _loading.value = false
        }
    }

    fun closeScreen() {
        closeEvent.fire()
    }

    private fun isDone(label: String?): Boolean = (label == "Done")
    /**
     * Any label other than "Edit", null included, becomes "Edit".
     */
    private fun toggleLabel(label: String?): String = if (label == "Edit") "Done" else "Edit"

    fun onEditDoneClicked() {
        // Example: first click, "Edit" becomes "Done" and editing turns true. Second click, "Done"
        // becomes "Edit", editing turns false, and validation runs.
        buttonLabel.value = toggleLabel(buttonLabel.value)
        editing.value = isDone(buttonLabel.value)

        if (buttonLabel.value == "Edit") {
            when {
                pinInput.value.isNullOrEmpty() -> {
                    emitMessage("Pin cannot be blank")
                }
                // count() is the string length, so "1234" gives 4 and shows the message.
                pinInput.value?.count() != 5 -> {
                    emitMessage("Pin must be 5 digits")
                }
                else -> {
                    sendNewPinNumber()
                    // Returning leaves the label at "Edit" and editing false while the request
                    // runs.
                    return
                }
            }

            // conditions not met so reset button
            buttonLabel.value = toggleLabel(buttonLabel.value)
            // Toggling back restores "Done" and editing true, so the user can correct the input.
            editing.value = isDone(buttonLabel.value)
        }
    }

    private fun emitMessage(message: String) {
        _errorMessage = message
        // The message is stored before firing, so an observer reading errorMessage sees the new
        // text.
        messageEvent2.fire()
    }

    private suspend fun getPinNumber() {
        val pinNumberResponse =  apiService.getPinNumber()

        when (pinNumberResponse.status) {
            ResultStatus.SUCCESS -> {
                // Missing data yields an empty string, and both the confirmed and the input values
                // are set to the same result.
                pinNumber.value = pinNumberResponse.data?.pinNumber ?: ""
                pinInput.value = pinNumberResponse.data?.pinNumber ?: ""
            }
            ResultStatus.ERROR -> {
                Timber.d("Get Pin Error {${pinNumberResponse?.errorCode}}")
                messageEvent.fire()
            }
            ResultStatus.NO_INTERNET -> {
                Timber.d("No Network Connection Found")
                errorEvent.fire()
            }
        }
    }

    private suspend fun getUserId() {
        val loginIdsResponse = apiService.getLoginIds()
        when (loginIdsResponse.status) {
            ResultStatus.SUCCESS -> {
                Timber.d("Get Login Ids Successful")
                val loginIds = loginIdsResponse.data?.loginIDs?.emails
                Timber.d("Login ID: ${loginIds?.firstOrNull()}")
                // Only the first email is shown; a null or empty list gives "".
                loginEmail.value = loginIds?.firstOrNull() ?: ""
            }
            ResultStatus.ERROR -> {
                Timber.d("Get Login Ids Error {${loginIdsResponse.errorCode}}")
                messageEvent.fire()
            }
            ResultStatus.NO_INTERNET -> {
                Timber.d("No Network Connection Found")
                errorEvent.fire()
            }
        }
    }
}
