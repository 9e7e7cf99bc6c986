/*
 * Runs the code-entry step of password recovery. setAccountDetails must run first to store the
 * token and option id that onCodeVerify wraps, with the typed code, into an authentication
 * request. validateCodeLength drives the submit state. onCodeVerify reports back through the
 * loading flag and one-shot events: a token on success, an invalid-code event on 400, the
 * inherited message event on other errors, or the no-internet event.
 */
package com.dratedex.myziply.ui.login

import timber.log.Timber

import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AuthenticateProfileDto
import com.dratedex.myziply.datasource.network.dto.CodeValidationAuthenticationDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEventUtils
import kotlinx.coroutines.launch

class ForgotPasswordCodeValidationViewModel : BaseViewModel() {

    /**
     * Looked up from ServiceLocator when the view model is built, so a Repository must be
     * registered by then.
     */
    private val authRepository: Repository = ServiceLocator.get(Repository::class.java)

    /**
     * Filled by setAccountDetails and read only through .value in onCodeVerify.
     */
    private val token = MutableLiveData<String>()
    private val address = MutableLiveData<String>()
    private val authOptionId = MutableLiveData<String>()

    private val _isValid = MutableLiveData(false)
    val isValid: LiveData<Boolean>
        get() = _isValid

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val codeLength = MutableLiveData<Int>()

    val accountNotFoundEvent = LiveEvent<Unit>()
    val invalidCodeEvent = LiveEvent<Unit>()
    val tokenEvent = LiveEvent<String>()

    val code = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()

    val backEvent = LiveEvent<Unit>()

    // The names the forgot_password_code_validation_fragment binding reads: the header title,
    // the message, the typed code, the submit state and the submit click.
    fun getCountdown() = codeLength
    fun getMessage() = errorMessage
    fun getCodeText() = code
    fun getEnabled() = isValid
    fun verifyCode() = onCodeVerify()

    fun onBackClicked() {
        LiveEventUtils.trigger(backEvent)
    }

    fun onCodeVerify() {
        viewModelScope.launch {
            _isLoading.postValue(true)

            // Null values become empty strings, so calling this before setAccountDetails or with
            // no typed code still sends a request.
            val authDto = CodeValidationAuthenticationDto(authOptionId.value ?: "", code.value ?: "")
            val authenticateProfileDto =  AuthenticateProfileDto(token.value ?: "", authDto)
            val result = authRepository.authenticateProfile(authenticateProfileDto)

            when (result.status) {
                ResultStatus.SUCCESS -> {
                    _isLoading.postValue(false)
                    // Set directly rather than posted; a missing token is emitted as an empty
                    // string.
                    tokenEvent.value = result.data?.token ?: ""
                }
                ResultStatus.ERROR ->{
                    _isLoading.postValue(false)
                    // Any code other than 400, including null, falls to messageEvent.
                    when(result.errorCode){
                        // bad request: the entered code was not accepted
                        400 -> {
                            LiveEventUtils.trigger(invalidCodeEvent)
                        }
                        else -> messageEvent.call()
                    }
                }
                ResultStatus.NO_INTERNET -> {
                    _isLoading.postValue(false)
                    Timber.d("No Network Connection Found")
                    noInternetEvent.call()
                }
            }
        }
    }

    fun setAccountDetails(token: String, address: String, authOptionId: String) {
        this.token.value = token
        this.address.value = address
        this.authOptionId.value = authOptionId
    }

    fun validateCodeLength(codeLength: Int) {
        // The caller passes the length, so code is not read here; 5 gives false, while 6 or 8 give
        // true.
        _isValid.value = (codeLength >= 6)
    }
}
