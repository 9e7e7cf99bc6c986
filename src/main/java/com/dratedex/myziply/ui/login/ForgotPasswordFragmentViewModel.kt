/*
 * Runs the forgot-password flow. A reset click sends the address held in emailInput.password to
 * repository.forgotPassword; on success the response is stored in accountDiscover and
 * verifyAccount follows, choosing an e-mail option and calling repository.verifyProfile. Results
 * reach the fragment as one-shot events: verifiedEvent, pendingEvent, or the base class's
 * messageEvent and errorEvent. The loading flag stays true across both requests and is cleared on
 * every branch that ends the chain. Back and cancel fire their own events and clear the entered
 * address.
 */
package com.dratedex.myziply.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AccountDiscoverDto
import com.dratedex.myziply.datasource.network.dto.AuthenticationDto
import com.dratedex.myziply.datasource.network.dto.AuthenticationVerifiedDto
import com.dratedex.myziply.datasource.network.dto.VerifyProfileDto
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import timber.log.Timber
import kotlinx.coroutines.launch

class ForgotPasswordFragmentViewModel : BaseViewModel() {
    /**
     * The discover response, kept so verifyAccount can read its options and token after the first
     * request succeeds.
     */
    private val accountDiscover = MutableLiveData<AccountDiscoverDto>()
    private val repository = ServiceLocator.get(Repository::class.java)
    private val emailValidData = MutableLiveData<Boolean>()
    /**
     * Starts at false so the spinner is hidden until a reset is requested.
     */
    private val isLoading = MutableLiveData<Boolean>(false)

    val errorCode = MutableLiveData<Int>()
    val resetSuccessEvent = LiveEvent<Unit>()
    val cancelEvent = LiveEvent<Unit>()
    val verifiedEvent = LiveEvent<ForgotPasswordAccount>()
    val emailInput = ForgotPasswordFormState()
    val pendingEvent = LiveEvent<Unit>()
    val dismissEvent = LiveEvent<Unit>()
    val emailValid: LiveData<Boolean> get() = emailValidData
    val loading: LiveData<Boolean> get() = isLoading
    /** The header title the binding reads; the fragment seeds it with the screen title. */
    fun getStep(): LiveData<Int> = errorCode

    fun onBackPressed() {
        resetSuccessEvent.call()
        emailInput.password = null
    }

    fun validateEmail() {
        // A null input gives null, not false, so observers can tell "nothing entered" apart from
        // "invalid".
        emailValidData.value = emailInput.password?.let { KeyboardUtils.isValidEmail(it) }
    }

    fun onResetPasswordClicked() {
        viewModelScope.launch {
            isLoading.postValue(true)
            // A missing input is sent as an empty string rather than skipping the request.
            val result = repository.forgotPassword(emailInput.password ?: "")
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    // Set synchronously rather than posted so that verifyAccount, launched on the
                    // next line, already sees the response.
                    accountDiscover.value = result.data
                    // Loading is left true here; verifyAccount clears it when the second request
                    // ends.
                    verifyAccount()
                }
                ResultStatus.ERROR -> {
                    isLoading.postValue(false)
                    Timber.e("Forgot password Error {${result.errorCode}}")
                    // A 404 fires pendingEvent. Every other error code fires messageEvent.
                    if (result.errorCode == 404) pendingEvent.call()
                    else messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    isLoading.postValue(false)
                    Timber.i("No Network Connection Found")
                    errorEvent.call()
                }
            }
        }
    }

    private fun verifyAccount() {
        viewModelScope.launch {
            // First e-mail option that carries an address
            val emailOption = accountDiscover.value?.authenticationOptions?.firstOrNull { it.isAuthOptionEmail && !it.address.isNullOrEmpty() }
            // With no matching option, or no discover data, the id falls back to an empty string
            // and the request is still sent.
            val authDto: AuthenticationDto = AuthenticationDto(
                emailOption?.id ?: ""
            )
            val verifyReq: VerifyProfileDto =
                VerifyProfileDto(accountDiscover.value?.token ?: "", authDto)
            val result: ApiResult<AuthenticationVerifiedDto> = repository.verifyProfile(verifyReq)
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    isLoading.postValue(false)
                    // Each field falls back to an empty string when the verify response or the
                    // chosen option lacks it.
                    verifiedEvent.value = ForgotPasswordAccount(
                        result.data?.token ?: "", emailOption?.address
                            ?: "", emailOption?.id ?: ""
                    )
                }
                ResultStatus.ERROR -> {
                    isLoading.postValue(false)
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    isLoading.postValue(false)
                    Timber.i("No Network Connection Found")
                    errorEvent.call()
                }
            }
        }
    }

    fun onCancelClicked() {
        cancelEvent.call()
        // Clearing the address means a later validateEmail yields null.
        emailInput.password = null
    }
}
