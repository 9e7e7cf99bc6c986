/*
 * A ViewModel that loads the account's phone numbers and email addresses from the repository,
 * splits each list into one primary entry and the remaining secondary entries, and lets the screen
 * add, delete or promote entries. Each network action runs on viewModelScope: it raises loading,
 * calls the repository, and on success edits the cached mutable list in place rather than
 * reloading it. It then calls a reset helper that recomputes the derived primary and secondary
 * LiveData and fires dismissEvent. Phone actions finish through resetEmailForm, which recomputes
 * phone lists, and email actions finish through resetPhoneForm, which recomputes email lists.
 * Failures are reported through messageEvent or errorEvent.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.dialog.formatPhoneNumber
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AddUpdateEmailRequestDto
import com.dratedex.myziply.datasource.network.dto.AddUpdatePhoneRequestDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import timber.log.Timber
import kotlinx.coroutines.launch

class PersonalInfoPrefViewModel: BaseViewModel() {
    /**
     * Both dependencies are looked up once, at construction, so the service locator must already
     * have Repository and AnalyticsTracker registered when this ViewModel is created.
     */
    private val accountApi = ServiceLocator.get(Repository::class.java)
    private val analytics = ServiceLocator.get(AnalyticsTracker::class.java)

    /**
     * Starts true so the screen shows loading before either initial request returns.
     */
    private val loadingState = MutableLiveData(true)
    val loading: LiveData<Boolean> = loadingState

    private val badgeCountState = MutableLiveData<Int>()
    val badgeCount: LiveData<Int> = badgeCountState

    private val statusMessageState = MutableLiveData<String>()
    val statusMessage: LiveData<String> = statusMessageState

    private val selectedPhoneState = MutableLiveData<Phone>()
    val selectedPhone: LiveData<Phone> = selectedPhoneState

    private val selectedEmailState = MutableLiveData<Email>()
    val selectedEmail: LiveData<Email> = selectedEmailState

    /**
     * refreshEvent fires when the second of the two initial loads succeeds, and dismissEvent fires
     * whenever a form is started or reset.
     */
    val refreshEvent = LiveEvent<Unit>()
    val dismissEvent = LiveEvent<Unit>()

    ////////////////////////////////////////////////////////////////////////
    // PHONE NUMBERS
    ////////////////////////////////////////////////////////////////////////
    private val phoneNumbersState = MutableLiveData<MutableList<Phone>>()
    /**
     * The lists inside are mutated in place by add, delete and promote; that does not notify
     * observers, so the derived primary and secondary LiveData only change when updatePhoneLists
     * runs.
     */
    private val phoneNumbers: LiveData<MutableList<Phone>> = phoneNumbersState

    private val emailExpandedState = MutableLiveData(false)
    val emailExpanded: LiveData<Boolean> = emailExpandedState

    private val primaryPhoneState = MutableLiveData<Phone>()
    val primaryPhone: LiveData<Phone> = primaryPhoneState

    private val secondaryPhonesState = MutableLiveData<List<Phone>>()
    val secondaryPhones: LiveData<List<Phone>> = secondaryPhonesState

    private val showEmailInputState = MutableLiveData(false)
    val showEmailInput: LiveData<Boolean> = showEmailInputState

    /**
     * Holds the number typed for a new phone; addPhone reads phoneNumber from it and startAddEmail
     * clears it.
     */
    val phoneInput = PhoneNumberObservable()

    ////////////////////////////////////////////////////////////////////////
    // EMAILS
    ////////////////////////////////////////////////////////////////////////
    private val emailsState = MutableLiveData<MutableList<Email>>()
    private val emails: LiveData<MutableList<Email>> = emailsState

    private val primaryEmailState = MutableLiveData<Email>()
    val primaryEmail: LiveData<Email> = primaryEmailState

    private val secondaryEmailsState = MutableLiveData<List<Email>>()
    val secondaryEmails: LiveData<List<Email>> = secondaryEmailsState

    private val phoneExpandedState = MutableLiveData(false)
    val phoneExpanded: LiveData<Boolean> = phoneExpandedState

    private val addingPhoneState = MutableLiveData(false)
    val addingPhone: LiveData<Boolean> = addingPhoneState

    /**
     * Public and mutable so the typed address can be written here; addEmail reads it, and
     * startAddPhone clears it.
     */
    val newEmail = MutableLiveData<String>()

    ////////////////////////////////////////////////////////////////////////
    // INITIALIZATION
    ////////////////////////////////////////////////////////////////////////
    init {
        loadPhoneNumbers()
        loadEmails()
    }
    private fun updatePhoneLists() {
        // Falls back to a placeholder with an empty id when no entry is primary or the list is not
        // loaded. Example: [A(false), B(true)] gives primary B and secondary [A]. If two entries
        // were marked primary, the first becomes primary and neither appears in the secondary
        // list.
        primaryPhoneState.value = phoneNumbers.value?.firstOrNull { phone -> phone.primary } ?: Phone("", "No Primary Phone Number")
        // Stays null until phone numbers load with data; loadEmails relies on that null to know
        // the phones are still pending.
        secondaryPhonesState.value = phoneNumbers.value?.filter { phone -> !phone.primary }
    }

    private fun loadEmails() {
        viewModelScope.launch {
            loadingState.postValue(true)
            val emailResponse = accountApi.getEmails()
            when (emailResponse.status) {
                ResultStatus.SUCCESS -> {
                    // A response without data leaves emailsState null, which keeps secondaryEmails
                    // null as well.
                    emailsState.value = emailResponse.data?.accountEmails?.map { email ->
                        Email(email.id, email.address, email.isPrimary)
                    }?.toMutableList()
                    updateEmailLists()
                    // Loading ends here only once the phone numbers have arrived too
                    if (secondaryPhones.value != null) {
                        loadingState.value = false
                        refreshEvent.value = Unit
                    }
                }

                ResultStatus.ERROR -> {
                    Timber.d("Get Email Error {${emailResponse.errorCode}}")
                    messageEvent.trigger()
                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }
            // Runs after every outcome, including errors, so loading is cleared as soon as this
            // request ends whether or not the phone request is done.
            loadingState.postValue(false)
        }
    }

    private fun loadPhoneNumbers() {
        viewModelScope.launch {
            loadingState.postValue(true)
            val phoneNumbersResponse = accountApi.getPhoneNumbers()
            when (phoneNumbersResponse.status) {
                ResultStatus.SUCCESS -> {
                    // Numbers are stored already formatted for display; makePhonePrimary strips
                    // them back to digits before sending.
                    phoneNumbersState.value =
                        phoneNumbersResponse.data?.accountPhones?.map { phone ->
                            Phone(phone.id, phone.number.formatPhoneNumber(), phone.isPrimary)
                        }?.toMutableList()

                    updatePhoneLists()
                    // Loading ends here only once the emails have arrived too
                    if (secondaryEmails.value != null) {
                        loadingState.postValue(false)
                        refreshEvent.value = Unit
                    }
                }

                ResultStatus.ERROR -> {
                    Timber.d("Get Phone Numbers Error {${phoneNumbersResponse.errorCode}}")
                    messageEvent.trigger()
                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                }
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Used after email changes: hides the add-phone input and recomputes the email lists so the
     * in-place edits reach observers.
     */
    private fun resetPhoneForm() {
        addingPhoneState.value = false
        updateEmailLists()
        dismissEvent.value = Unit
    }

    /**
     * Used after phone changes: hides the email input and recomputes the phone lists from the
     * edited cache.
     */
    private fun resetEmailForm() {
        showEmailInputState.value = false
        updatePhoneLists()
        dismissEvent.value = Unit
    }

    private fun updateEmailLists() {
        primaryEmailState.value = emails.value?.firstOrNull { email -> email.primary } ?: Email("", "No Primary Email")
        secondaryEmailsState.value = emails.value?.filter { email -> !email.primary }
    }

    fun deletePhone(phone: Phone) {
        // Analytics is recorded before the request starts, so it is sent even when the delete
        // later fails.
        analytics.setDataMap(mapOf(
            Pair("events.interaction", "true"),
            Pair("interaction.name", "my profile: delete phone number")
        ))
        analytics.trackState("phoneNumber")
        viewModelScope.launch {
            loadingState.postValue(true)
            val deleteResponse = accountApi.deletePhone(phone.id)
            when (deleteResponse.status) {
                ResultStatus.SUCCESS -> {
                    // Removes the entry from the cached list only; nothing is reloaded from the
                    // server.
                    phoneNumbersState.value?.remove(phone)

                    statusMessageState.value = "${phone.number} deleted"
                    // Recomputes the phone lists; if the deleted number was primary, primaryPhone
                    // becomes the placeholder.
                    resetEmailForm()
                }

                ResultStatus.ERROR -> {
                   messageEvent.trigger()

                    Timber.d("Phone Delete Error {${deleteResponse.errorCode}}")
                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }
            loadingState.postValue(false)
        }
    }

    fun makePhonePrimary(phone: Phone) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // Only digits are sent, e.g. "(555) 123-4567" becomes "5551234567".
            val phoneUpdateRequest = AddUpdatePhoneRequestDto(
                phone.number.filter { it.isDigit() },
                null,
                true
            )

            val phoneUpdateResponse = accountApi.patchPhone(phone.id, phoneUpdateRequest)
            when (phoneUpdateResponse.status) {
                ResultStatus.SUCCESS -> {
                    // Every cached entry is rewritten so only the one equal to phone stays
                    // primary. Example: [A(true), B(false)] promoting B gives A false and B true,
                    // and the lists then show primary B and secondary [A].
                    phoneNumbersState.value?.forEach { p ->
                        p.primary = p == phone
                    }

                    statusMessageState.value = phone.number + " is now your primary phone number"
                    resetEmailForm()
                }

                ResultStatus.ERROR -> {
                    messageEvent.trigger()
                    Timber.d("Phone Update Error {${phoneUpdateResponse.errorCode}}")

                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }

            loadingState.postValue(false)
        }
    }

    fun selectPhone(phone: Phone) {
        selectedPhoneState.value = phone
    }

    /**
     * Sends the typed number as digits only, or an empty string when nothing was typed.
     */
    fun addPhone() {
        analytics.setDataMap(mapOf(
            Pair("events.interaction", "true"),
            Pair("interaction.name", "my profile: add phone number")
        ))
        analytics.trackState("phoneNumber")
        viewModelScope.launch {
            loadingState.postValue(true)
            val phoneAddRequest = AddUpdatePhoneRequestDto(
                phoneInput.phoneNumber?.filter { it.isDigit() } ?: "",
                null,
                true)
            val phoneAddResponse = accountApi.postPhone(phoneAddRequest)
            when (phoneAddResponse.status) {
                ResultStatus.SUCCESS -> {
                    // The new entry keeps the number exactly as typed, not reformatted, and uses
                    // an empty id when the response carries none.
                    val newPhone = Phone(phoneAddResponse.data?.phoneId ?: "",
                        phoneInput.phoneNumber ?: "",
                        true
                    )

                    phoneNumbersState.value?.add(newPhone)
                    // The added number becomes the only primary entry in the cache and all others
                    // are demoted locally.
                    phoneNumbersState.value?.forEach { p ->
                        p.primary = p == newPhone
                    }

                    statusMessageState.value = phoneInput.phoneNumber + " added"
                    resetEmailForm()
                }

                ResultStatus.ERROR -> {
                    messageEvent.trigger()
                    Timber.d("Phone Add Error {${phoneAddResponse.errorCode}}")
                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }
            loadingState.postValue(false)
        }
    }

    /**
     * Clears the email input and shows the phone input; startAddEmail mirrors this for the other
     * form.
     */
    fun startAddPhone() {
        newEmail.value = ""
        addingPhoneState.value = true
        dismissEvent.value = Unit
    }

    fun startAddEmail() {
        phoneInput.phoneNumber = ""
        showEmailInputState.value = true
        dismissEvent.value = Unit
    }

    fun togglePhoneForm() {
        // The state starts as false and is never set to null, so this flips it between true and
        // false.
        phoneExpandedState.value = phoneExpanded.value?.not()
        resetPhoneForm()
    }

    fun toggleEmailForm() {
        emailExpandedState.value = emailExpanded.value?.not()
        resetEmailForm()
    }

    fun makeEmailPrimary(email: Email) {
        viewModelScope.launch {
            loadingState.postValue(true)
            // The stored address is sent unchanged; no normalization happens here.
            val emailUpdateRequest = AddUpdateEmailRequestDto(
                email.emailAddress,
                true
            )
            val emailUpdateResponse = accountApi.patchEmail(email.id, emailUpdateRequest)

            when (emailUpdateResponse.status) {
                ResultStatus.SUCCESS -> {
                    // Same rule as for phones: only the entry equal to email stays primary.
                    emailsState.value?.forEach { e ->
                        e.primary = e == email
                    }

                    statusMessageState.value = email.emailAddress + " is now your primary email"
                    resetPhoneForm()
                }

                ResultStatus.ERROR -> {
                    messageEvent.trigger()
                    Timber.d("Email Update Error {${emailUpdateResponse.errorCode}}")

                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }

            loadingState.postValue(false)
        }
    }

    fun addEmail() {
        analytics.setDataMap(mapOf(
            Pair("events.interaction", "true"),
            Pair("interaction.name", "my profile: add email address")
        ))
        analytics.trackState("emailAddress")
        viewModelScope.launch {
            loadingState.postValue(true)
            val emailAddRequest = AddUpdateEmailRequestDto(
                newEmail.value ?: "",
                true
            )
            val emailAddResponse = accountApi.postEmail(emailAddRequest)

            when (emailAddResponse.status) {
                ResultStatus.SUCCESS -> {
                    // Inside this initializer, newEmail still refers to the property, because a
                    // Kotlin local is only visible after its declaration. From the next statement
                    // on, this local shadows the property.
                    val newEmail = Email(emailAddResponse.data?.emailId ?: "",
                        newEmail.value ?: "",
                        true)

                    emailsState.value?.add(
                        newEmail
                    )
                    emailsState.value?.forEach { e ->
                        e.primary = e == newEmail
                    }

                    // Qualified with this@ to reach the property past the shadowing local; a null
                    // value produces the text "null added".
                    statusMessageState.value = this@PersonalInfoPrefViewModel.newEmail.value.toString() + " added"
                    resetPhoneForm()
                }

                ResultStatus.ERROR -> {
                    messageEvent.trigger()
                    Timber.d("Email Add Error {${emailAddResponse.errorCode}}")

                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }

            loadingState.postValue(false)
        }
    }

    fun deleteEmail(email: Email) {
        analytics.setDataMap(mapOf(
            Pair("events.interaction", "true"),
            Pair("interaction.name", "my profile: delete email address")
        ))
        analytics.trackState("emailAddress")
        viewModelScope.launch {
            loadingState.postValue(true)
            val deleteResponse = accountApi.deleteEmail(email.id)
            when (deleteResponse.status) {
                ResultStatus.SUCCESS -> {
                    // Removes the entry only from the cached list; resetPhoneForm then recomputes
                    // the email lists from it.
                    emailsState.value?.remove(email)

                    statusMessageState.value = "${email.emailAddress} deleted"
                    resetPhoneForm()
                }

                ResultStatus.ERROR -> {
                    messageEvent.trigger()

                    Timber.d("Email Delete Error {${deleteResponse.errorCode}}")
                }

                ResultStatus.NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    errorEvent.trigger()
                }
            }

            loadingState.postValue(false)
        }
    }

    /**
     * Only records the selection for observers; no request is made.
     */
    fun selectEmail(email: Email) {
        selectedEmailState.value = email
    }
}
