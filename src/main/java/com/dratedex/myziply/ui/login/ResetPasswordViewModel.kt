/*
 * Holds the state of a reset-password form and turns button clicks into repository calls and
 * one-shot events. The UI writes into the fields object, calls updateSubmitEnabled when the fields
 * change, and passes an email in through setEmail. onResetPasswordClicked runs two local checks in
 * order, then launches a coroutine that calls resetPassword with fields.confirmPassword and the
 * email given to setEmail. While that call runs, loading is true, and the result status chooses
 * which event fires.
 */
package com.dratedex.myziply.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEventUtils
import timber.log.Timber
import java.util.Locale
import kotlinx.coroutines.launch

class ResetPasswordViewModel : BaseViewModel() {
    private val emailLiveData: MutableLiveData<String?> = MutableLiveData()
    private val resetRepository = ServiceLocator.get(Repository::class.java)
    private val submitEnabledLiveData = MutableLiveData<Boolean?>()
    private val loadingLiveData = MutableLiveData(false)
    private val errorMessageLiveData = MutableLiveData<Int?>()

    // Event handlers
    val clearFieldsEvent = LiveEvent<Unit>()
    val navigateSuccessEvent = LiveEvent<Unit>()
    val mismatchEvent = LiveEvent<Unit>()
    val invalidEmailEvent = LiveEvent<Unit>()
    val cancelEvent = LiveEvent<Unit>()

    //Fields
    val fields = ForgotPasswordFormState()

    val submitEnabled: LiveData<Boolean?>
        get() = submitEnabledLiveData

    /**
     * This is exposed as MutableLiveData, so code outside the class can write to it as well as
     * observe it.
     */
    val errorMessage: MutableLiveData<Int?>
        get() = errorMessageLiveData

    val loading: LiveData<Boolean?>
        get() = loadingLiveData

    private fun emailsMatch(): Boolean {
        val e1 = fields.confirmPassword?.lowercase(
            Locale.US
        )
        val e2 = fields.email?.lowercase(
            Locale.US
        )
        return e1 == e2
    }

    /**
     * This is true only when both fields are non-null and non-empty; for example, email "a" with
     * confirmPassword "" gives false.
     */
    fun updateSubmitEnabled() {
        submitEnabledLiveData.value =
            !fields.confirmPassword.isNullOrEmpty() && !fields.email.isNullOrEmpty()
    }

    fun onResetPasswordClicked() {
        // The match check runs first, so input that both mismatches and fails validation fires
        // only mismatchEvent.
        if (!emailsMatch()) {
            LiveEventUtils.call(mismatchEvent)
            return
        }

        if (!KeyboardUtils.isValid(fields.confirmPassword)) {
            LiveEventUtils.call(invalidEmailEvent)
            return
        }


        viewModelScope.launch {
            loadingLiveData.postValue(true)

            val newPass: String = fields.confirmPassword ?: ""
            // This email comes from setEmail, not from fields.email; if setEmail was never called,
            // an empty string is sent.
            val email: String = emailLiveData.value ?: ""
            val result = resetRepository.resetPassword(newPass, email)

            when (result.status) {
                ResultStatus.SUCCESS -> {
                    loadingLiveData.postValue(false)
                    LiveEventUtils.call(navigateSuccessEvent)
                }
                ResultStatus.ERROR -> {
                    loadingLiveData.postValue(false)
                    // messageEvent and errorEvent are not declared in this class, so they come
                    // from BaseViewModel.
                    messageEvent.call()
                }
                ResultStatus.NO_INTERNET -> {
                    loadingLiveData.postValue(false)
                    Timber.d("No Network Connection Found")
                    errorEvent.call()
                }
                else -> {
                }
            }
        }
    }

    /**
     * This clears the same two fields as clearFields, differs only in the event it fires, and
     * leaves the value stored by setEmail unchanged.
     */
    fun onCancelClicked() {
        fields.confirmPassword = null
        fields.email = null
        LiveEventUtils.call(cancelEvent)
    }

    fun setEmail(email: String?) {
        emailLiveData.value = email
    }

    fun clearFields() {
        fields.confirmPassword = null
        fields.email = null
        LiveEventUtils.call(clearFieldsEvent)
    }

}
