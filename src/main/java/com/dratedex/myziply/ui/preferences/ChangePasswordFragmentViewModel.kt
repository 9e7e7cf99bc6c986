/*
 * Drives the change password form. The view writes newPassword and confirmPassword and calls
 * updateCanSubmit to enable the button. submitChangePassword sends the new password to the
 * Repository in a coroutine and shows the shared update dialog meanwhile. The outcome is reported
 * by setting statusMessage and then firing messageEvent3, plus changeSuccessEvent on success.
 */
package com.dratedex.myziply.ui.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.dialog.KeyboardUtils
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import timber.log.Timber
import kotlinx.coroutines.launch

class ChangePasswordFragmentViewModel : BaseViewModel() {

    /**
     * Must be assigned before submitChangePassword runs, or reading it in the coroutine throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainActivityViewModel: MainActivityViewModel

    val canSubmit = MutableLiveData(false)

    val newPassword: MutableLiveData<String> = MutableLiveData("")
    val confirmPassword: MutableLiveData<String> = MutableLiveData("")
    val changeSuccessEvent = LiveEvent2()
    val messageEvent3 = LiveEvent2()
    /**
     * Written just before messageEvent3 fires, so an observer of that event reads the text for the
     * current result.
     */
    private var _statusMessage = ""
    val statusMessage: String get() = _statusMessage



    fun submitChangePassword() {
        changePassword()
    }

    private fun changePassword() {
        viewModelScope.launch {

            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            mainActivityViewModel.updateDialogVisible.value = true
            // When newPassword is null, no request is made and result stays null.
            val result = newPassword.value?.let {
                ServiceLocator.resolve(Repository::class.java).changePassword(it)
            }
            // A null result or any status other than SUCCESS or ERROR falls to the empty branch:
            // no message and no event, only the dialog is hidden.
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    Timber.d("Password Change Successfully")
                    _statusMessage = "Password Change Successfully"
                    messageEvent3.fire()
                    changeSuccessEvent.fire()
                }

                ResultStatus.ERROR -> {
                    Timber.d("Password change error {" + result?.errorCode + "}")
                    _statusMessage = "Password Change unsuccessfully"
                    messageEvent3.fire()
                }

                else -> {
                }
            }
            // Runs after every status branch, so the dialog is hidden whatever the outcome.
            mainActivityViewModel.updateDialogVisible.value = false

        }
    }

    /**
     * True only if both fields are equal, non-empty and pass KeyboardUtils.isValid. "abc" vs "abd"
     * gives false; two empty fields give false even though they are equal.
     */
    fun updateCanSubmit() {
        canSubmit.value =
            newPassword.value == confirmPassword.value && newPassword.value.isNullOrEmpty()
                .not() && confirmPassword.value.isNullOrEmpty()
                .not() && KeyboardUtils.isValid(newPassword.value)
    }
}
