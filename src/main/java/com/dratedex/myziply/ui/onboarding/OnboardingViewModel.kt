/*
 * Runs a multi-screen onboarding flow. A user is first found through a discoverAccount call by
 * phone number, email or account number, then proves identity with an SMS code, an email code, an
 * existing passcode, or SSN plus date of birth. After that the user creates a username and
 * password, a passcode, and goes on to notifications and auto-pay. Screens fill the shared inputs
 * form, and validate/update methods set submitEnabled from it. Each on*Verify method launches a
 * coroutine that toggles loading, calls the repository and branches on ResultStatus to navigate or
 * fire a one-shot event. The accountDiscover result and the tokens returned by each step are
 * shared state: later requests read them, so a discovery call must succeed before any verify step.
 */
package com.dratedex.myziply.ui.onboarding

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonClass
import com.dratedex.myziply.R
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.base.BaseViewModel
import com.dratedex.myziply.base.extensions.format
import com.dratedex.myziply.base.extensions.isEmail
import com.dratedex.myziply.base.extensions.isValidPassword
import com.dratedex.myziply.datasource.network.ResultStatus.ERROR
import com.dratedex.myziply.datasource.network.ResultStatus.NO_INTERNET
import com.dratedex.myziply.datasource.network.ResultStatus.SUCCESS
import com.dratedex.myziply.datasource.network.dto.AccountDiscoverDto
import com.dratedex.myziply.datasource.network.dto.AddUpdatePhoneRequestDto
import com.dratedex.myziply.datasource.network.dto.AuthenticateProfileDto
import com.dratedex.myziply.datasource.network.dto.AuthenticationDto
import com.dratedex.myziply.datasource.network.dto.CodeValidationAuthenticationDto
import com.dratedex.myziply.datasource.network.dto.PinNumberDto
import com.dratedex.myziply.datasource.network.dto.SocialNumberValidationAuthenticationDto
import com.dratedex.myziply.datasource.network.dto.VerifyProfileDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.ui.login.LoginManager
import com.dratedex.myziply.ui.login.TokenManager
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent
import com.dratedex.myziply.ui.uiHelpers.liveevent.LiveEvent2
import kotlinx.coroutines.launch

/**
 * Collaborators are fetched from ServiceLocator when the object is built, so TokenStore,
 * Repository, LoginManager, TokenManager and AnalyticsTracker must be registered before
 * construction. Navigation goes through ziplyRouter, or through signInNavEvent and
 * createPasscodeNavEvent when the screen should run the action itself.
 */
class OnboardingViewModel(
    val ziplyRouter: OnboardingRouter
) : BaseViewModel() {

    /**
     * Typed TokenStore despite its name. It holds the uid, access token, uuid, firstLogin and
     * first-onboarding values written during this flow.
     */
    private val sessionStore: TokenStore = ServiceLocator.get(TokenStore::class.java)
    private val onboardingRepository: Repository = ServiceLocator.get(Repository::class.java)
    private val loginRepository: LoginManager = ServiceLocator.get(LoginManager::class.java)
    /**
     * This is the TokenManager. Here only its uuid is read, and onContinueClicked saves it as the
     * uid, substituting an empty string when it is null.
     */
    private val tokenStore: TokenManager = ServiceLocator.get(TokenManager::class.java)
    private val analytics: AnalyticsTracker = ServiceLocator.get(AnalyticsTracker::class.java)

    /**
     * One enable flag shared by all screens. Each validate/update method overwrites it, so it
     * reflects whichever check ran last, and resetOnboarding sets it back to false.
     */
    val submitEnabled = MutableLiveData(false)
    val canSkip = MutableLiveData(false)
    val loading = MutableLiveData(false)

    /**
     * Read-only views that return the same objects as submitEnabled, canSkip and loading, so
     * writes through the mutable fields show here.
     */
    val isSubmitEnabled: LiveData<Boolean>
        get() = submitEnabled

    val isSkipAllowed: LiveData<Boolean>
        get() = canSkip

    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * One form model shared by every screen of the flow. formModel returns this same instance, and
     * clearInputs wipes it through clearAll.
     */
    val inputs = BillingFormModel()
    val formModel get() = inputs

    // The screen title (a string resource id), set by each fragment and read by the header binding.
    val attemptCount = MutableLiveData<Int>()
    /**
     * statusCode and count return the attemptCount object itself, and enabled returns
     * submitEnabled; they are aliases, not copies.
     */
    val statusCode get() = attemptCount
    val count get() = attemptCount
    val enabled get() = submitEnabled

    /**
     * SMS code requests made so far. onCodeVerify allows a request while this is at most 4, so
     * five requests in total. It is incremented after every response whatever the status, and
     * resetOnboarding sets it back to 0.
     */
    private var codeAttempts = 0

    /**
     * Records which lookup in onPhoneNumberVerify found the account. navigateAfterPasscodeSetup
     * reads it to choose between the two routing branches.
     */
    val phoneType: MutableLiveData<PhoneType> = MutableLiveData()

    /**
     * Set through setConfirmed; onContinueClicked sends a true value straight home.
     */
    private val confirmed = MutableLiveData<Boolean>()

    /**
     * Records which proof succeeded. performProfileLogin routes differently only for PASSCODE.
     */
    private val verificationType: MutableLiveData<VerificationType> = MutableLiveData()

    val selectedIndex = MutableLiveData<Int>()

    /**
     * Starts false. setHasPasscode can only raise it to true, and neither clearInputs nor
     * resetOnboarding lowers it. Back handling, auto-pay errors and notifications branch on it.
     */
    val hasPasscode = MutableLiveData(false)

    /**
     * SMS code text sent by onCodeVerify. emailInput holds the email code sent by
     * onEmailCodeVerify, and verificationCode returns that same object. clearInputs sets both to
     * null.
     */
    val code = MutableLiveData<String?>()
    val emailInput = MutableLiveData<String?>()
    val verificationCode get() = emailInput

    // Message lines of the code screens: username (SMS code), message (send-code request).
    val username = MutableLiveData<String>()
    val message = MutableLiveData<String>()


    /**
     * Recomputed by updateAuthOptions after each successful discovery. It is true when any
     * authentication option reports hasPasscode(), and it sends the user to the passcode screen
     * first.
     */
    private var hasPasscodeOption: Boolean = false

    /**
     * Telephone number of the first SMS option that has one, or an empty string.
     * handleAccountDiscovery only checks whether it is empty.
     */
    var phoneNumber: String = ""
        private set


    /**
     * Email code requests made so far, gated and reset the same way as codeAttempts.
     */
    private var emailAttempts = 0

    /**
     * Each label is compared by equality with navController.currentDestination?.label in
     * onBackPressed and onNavigateBack. A label that differs from its destination's label in the
     * navigation graph simply never matches.
     */
    enum class AlternativeDestination(val label: String) {
        PHONE_NUMBER("Phone Number"),
        EMAIL("Email"),
        SOCIAL_NUMBER("Social Number"),
        AUTO_PAY("Auto Pay"),
        CODE_VERIFICATION("Code Validation Request"),
        CODE_VALIDATION("Code Validation"),
        ACCOUNT_NUMBER("Account Number"),
        PASSCODE("Passcode"),
        EMAIL_CODE_VERIFICATION("Email Code Validation"),
        ADD_PHONE_NUMBER("Create Your Profile")
    }

    val ssnInput = MutableLiveData<String>()
    val dateOfBirthInput = MutableLiveData<String>()
    val accountNumberInput = MutableLiveData<String>()

    /**
     * Result of the last successful discoverAccount. Its token and authenticationOptions feed
     * onCodeVerificationAllowed, onCodeVerify, onEmailCodeVerify, onPasscodeVerify,
     * onSocialNumberVerify and onUsernameAdded. While it is null those requests are built with
     * empty ids and tokens.
     */
    val accountDiscover = MutableLiveData<AccountDiscoverDto>()
    /**
     * Address of the first email option that has one, or an empty string; set only by
     * updateAuthOptions.
     */
    var email: String = ""
        private set


    /**
     * Tokens returned by each step. phoneToken comes from onCodeVerificationAllowed and is sent by
     * onCodeVerify. emailToken comes from onEmailVerify and is sent by onEmailCodeVerify. The
     * others are written by the step that succeeds.
     */
    private val socialToken = MutableLiveData<String?>()
    private val profileUid = MutableLiveData<String?>()
    val phoneToken = MutableLiveData<String?>()
    val emailToken = MutableLiveData<String?>()
    private val verificationToken = MutableLiveData<String?>()
    private val passcodeToken = MutableLiveData<String?>()

    // Events
    private val resetEvent = LiveEvent2()
    /**
     * Payload-free one-shot signals fired with call(). clearEvents clears resetEvent,
     * emailErrorEvent, invalidCodeEvent, submitEvent and networkErrorEvent; the remaining events
     * are not cleared there.
     */
    val emailErrorEvent = LiveEvent2()
    val invalidCodeEvent = LiveEvent2()
    val submitEvent = LiveEvent2()

    /**
     * Fired by validateDobInputs each time the SSN and date-of-birth inputs pass.
     */
    val phoneValidEvent = LiveEvent2()
    val notificationEvent = LiveEvent2()
    val accountNumberErrorEvent = LiveEvent2()

    val accountErrorEvent = LiveEvent2()
    val passcodeMismatchEvent = LiveEvent2()
    val noNumberEvent = LiveEvent2()
    val invalidPasswordEvent = LiveEvent2()

    /**
     * Fired when postPhone answers with error code 400; the user then stays on the add-phone
     * screen.
     */
    val duplicatePhoneEvent = LiveEvent2()
    val networkErrorEvent = LiveEvent2()

    /**
     * Carry a navigation action id for the observing screen to perform, rather than navigating
     * through ziplyRouter. performProfileLogin and navigateAfterPasscodeSetup set them.
     */
    val signInNavEvent = LiveEvent<Int>()
    val createPasscodeNavEvent = LiveEvent<Int>()

    /**
     * Delivers the formatted bill figures built in onAutoPaySelected.
     */
    val billSummary = LiveEvent<BillingInfo>()

    /**
     * Clears the form and both code fields at construction, so a new instance starts with empty
     * inputs.
     */
    init {
        clearInputs()
    }

    /**
     * onAddMobilePhoneNumberClicked calls this on success, on any error other than 400 and after a
     * network failure, so the flow continues even when the phone was not saved.
     */
    fun onContinueClicked() {
        // A confirmed user saves the uid and goes home. All others are marked as past the first
        // onboarding and sent to notifications; a first sign-in on this device (login_onboarding)
        // also saves the uid, so the next sign-in is a returning user's.
        if (confirmed.value == true) {
            sessionStore.saveUid(tokenStore.uuid ?: "")
            clearInputs()
            ziplyRouter.navigate(R.id.action_addPhoneNumberFragment_to_homeFragment)
        } else {
            sessionStore.setFirstOnboarding(false)
            if (hasPasscode.value == true) {
                sessionStore.saveUid(tokenStore.uuid ?: "")
                ziplyRouter.navigate(R.id.action_addPhoneNumberFragment_to_onBoardingNotificationsFragment)
            } else {
                ziplyRouter.navigate(R.id.action_addPhoneNumberFragment_to_onBoardingNotificationsFragment)
            }
        }
    }

    /**
     * Does nothing unless hasPasscode is true. In that case it clears the form and goes back one
     * screen.
     */
    fun onCancelSignIn(){
        if (hasPasscode.value == true) {
            clearInputs()
            ziplyRouter.navigateUp()
        }
    }

    /**
     * On the add-phone screen the form is cleared first. A passcode user then goes back one
     * screen; anyone else has the form cleared and is returned to loginFragment through popUpTo.
     */
    fun onBackPressed() {
        if (ziplyRouter.navController.currentDestination?.label == AlternativeDestination.ADD_PHONE_NUMBER.label) {
            clearInputs()
        }
        if (hasPasscode.value == true) {
            ziplyRouter.navigateUp()
        } else {
            clearInputs()
            ziplyRouter.popUpTo(R.id.loginFragment, false)
        }
    }

    /**
     * Moves forward to an alternative screen chosen by the current destination's label. For
     * example, the phone screen goes to email, email goes to account number, and account number
     * goes to incomplete onboarding. A label matching no case navigates nowhere.
     */
    fun onNavigateBack() {
        when (ziplyRouter.navController.currentDestination?.label) {
            AlternativeDestination.PHONE_NUMBER.label -> {
                ziplyRouter.navigate(R.id.action_phoneNumberFragment_to_emailFragment)
            }
            AlternativeDestination.EMAIL.label -> ziplyRouter.navigate(R.id.action_emailFragment_to_accountNumberFragment)
            AlternativeDestination.ACCOUNT_NUMBER.label -> ziplyRouter.navigate(R.id.action_accountNumberFragment_to_incompleteOnboardingFragment)
            // From the passcode screen, navigateAfterAccountDiscovery picks SMS, then email code,
            // then email entry.
            AlternativeDestination.PASSCODE.label -> navigateAfterAccountDiscovery()
            AlternativeDestination.AUTO_PAY.label -> finishAutoPayOnboarding()
            AlternativeDestination.SOCIAL_NUMBER.label -> ziplyRouter.navigate(R.id.action_socialNumberFragment_to_incompleteOnboardingFragment)
            AlternativeDestination.CODE_VALIDATION.label -> ziplyRouter.navigate(R.id.action_codeValidationFragment_to_emailFragment)
            AlternativeDestination.CODE_VERIFICATION.label -> {
                // Example: a discovery result with an email option that has an address goes to the
                // email code screen; without one, it goes to email entry.
                val emailAuth = accountDiscover.value?.authenticationOptions?.find { it.isAuthOptionEmail && !it.address.isNullOrEmpty() }
                if (emailAuth != null) {
                    ziplyRouter.navigate(R.id.action_codeValidationFragment_to_emailCodeValidationFragment)
                } else {
                    ziplyRouter.navigate(R.id.action_codeValidationFragment_to_emailFragment)
                }
            }
            AlternativeDestination.EMAIL_CODE_VERIFICATION.label -> ziplyRouter.navigate(R.id.action_emailCodeValidationFragment_to_accountNumberFragment)
        }
        // Runs after every branch, including when no label matched, so the values typed on the
        // screen being left are dropped.
        clearInputs()
    }

    // Account Number Flow

    fun validateAccountNumber() {
        // A null account number counts as length 0. For example, 16 characters disables submit and
        // 17 enables it.
        val unmasked = (inputs.accountNumber?.length ?: 0) >= 17
        submitEnabled.postValue(unmasked)
    }

    /**
     * Looks the account up by account number. On success it goes to the passcode screen when any
     * option has a passcode, otherwise to the SSN screen. ERROR fires accountNumberErrorEvent, and
     * other statuses do nothing.
     */
    fun onAccountNumberVerify() {
        viewModelScope.launch {
            loading.postValue(true)
            val response = onboardingRepository.discoverAccount(
                accountNumber = inputs.accountNumber
            )
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    // Stored before updateAuthOptions reads it, and before the later verify steps
                    // read its token and options.
                    accountDiscover.value = response.data
                    updateAuthOptions(accountDiscover.value)

                    if (hasPasscodeOption) {
                        ziplyRouter.navigate(R.id.action_accountNumberFragment_to_passcodeFragment)
                    } else {
                        ziplyRouter.navigate(R.id.action_accountNumberFragment_to_socialNumberFragment)
                    }
                }
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                ERROR -> accountNumberErrorEvent.call()
                else -> {}
            }
        }
    }


    fun onAutoPaySelected() {
        // LiveData requires value to be set on the main thread. It is set before the coroutine
        // starts, then cleared with postValue once the response arrives.
        loading.value = true
        viewModelScope.launch {
            // The form is cleared before the bill request, whatever its outcome.
            clearInputs()
            val response = onboardingRepository.getBillSummary()
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    val summary = response.data
                    // Maps totalBalance, billDueDate and currentBillAmount into currentBalance,
                    // dueDate and pastDueAmount. Each goes through format() while the summary may
                    // be null.
                    val bills = BillingInfo(
                        currentBalance = summary?.totalBalance.format(),
                        dueDate = summary?.billDueDate.format(),
                        pastDueAmount = summary?.currentBillAmount.format()
                    )
                    billSummary.value = bills
                }
                // genericErrorEvent comes from BaseViewModel. A passcode user is then sent to the
                // start; others continue to the auto-pay billing screen without a summary.
                ERROR -> {
                    Timber.d("Bill data error {${response.errorCode}}")
                    genericErrorEvent.call()
                    if (hasPasscode.value == true) {
                        ziplyRouter.navigateToStart()
                    } else {
                        ziplyRouter.navigate(R.id.action_autoPayFragment_to_autoPayBillingFragment)
                    }
                }
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                else -> {}
            }
        }
    }

    fun onAddMobilePhoneNumberClicked() {
        viewModelScope.launch {
            loading.postValue(true)
            // Only digits are sent. For example, "(555) 123-4567" becomes "5551234567", and a null
            // phone becomes an empty string. The number is always marked mobile.
            val phoneDto = AddUpdatePhoneRequestDto(inputs.primaryPhone?.filter { it.isDigit() } ?: "", isMobile = true)
            val response = onboardingRepository.postPhone(phoneDto)
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    // Analytics are recorded only on the success branch.
                    analytics.setDataMap(hashMapOf( "events.interaction" to "true", "interaction.name" to "onboarding: add phone number"))
                    analytics.trackState("phoneNumber")
                    onContinueClicked()
                }
                ERROR -> {
                    // 400 is the one error treated as a duplicate number: it fires
                    // duplicatePhoneEvent and does not move on. Any other code continues through
                    // onContinueClicked.
                    if (response.errorCode == 400) {
                        duplicatePhoneEvent.call()
                        Timber.d("Duplicate phone number {${response.errorCode}}")
                    } else {
                        Timber.d("Add phone number error {${response.errorCode}}")
                        onContinueClicked()
                    }
                }
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                    onContinueClicked()
                }
                else -> {}
            }
        }
    }

    /**
     * Resets flags, both attempt counters and five events. The form, tokens, accountDiscover and
     * hasPasscode are left as they are.
     */
    fun resetOnboarding() {
        submitEnabled.value = false
        canSkip.value = false
        codeAttempts = 0
        emailAttempts = 0
        clearEvents()
    }

    private fun clearEvents() {
        resetEvent.clear()
        emailErrorEvent.clear()
        invalidCodeEvent.clear()
        submitEvent.clear()
        networkErrorEvent.clear()
    }

    /**
     * Tokens, accountDiscover and the flags are not touched here. Only the form and the two code
     * fields are.
     */
    private fun clearInputs() {
        inputs.clearAll()
        emailInput.value = null
        code.value = null
    }

    /**
     * Precedence is an SMS option with a number, then an email option with an address, then the
     * email entry screen. It is used from the passcode screen and after a failed passcode check.
     */
    private fun navigateAfterAccountDiscovery() {
        val smsAuth = accountDiscover.value?.authenticationOptions?.find { it.isAuthOptionSms && !it.telephoneNumber.isNullOrEmpty() }
        val emailAuth = accountDiscover.value?.authenticationOptions?.find { it.isAuthOptionEmail && !it.address.isNullOrEmpty() }
        if (smsAuth != null) {
            ziplyRouter.navigate(R.id.phoneNumberValidationFragment)
        } else if (emailAuth != null) {
            ziplyRouter.navigate(R.id.action_passcodeFragment_to_emailCodeValidationFragment)
        } else {
            ziplyRouter.navigate(R.id.action_passcodeFragment_to_emailFragment)
        }
    }

    /**
     * Copies the access token into firstLogin only when it exists, then clears the form and goes
     * home.
     */
    private fun finishAutoPayOnboarding() {
        sessionStore.accessToken?.let {
            sessionStore.firstLogin = it
        }
        clearInputs()
        ziplyRouter.navigate(R.id.action_autoPayFragment_to_homeFragment)
    }

    // Helpers

    private fun isValidPhoneNumber(phone: String?): Boolean {
        // Only digits count. For example, "(555) 123-4567" gives 10 digits and passes, 9 digits
        // fails, and null counts as 0.
        return (phone?.filter { it.isDigit() }?.length ?: 0) >= 10
    }

    /**
     * Used only by the phone lookup, so every action starts from the phone screen. Precedence is
     * passcode option, then SMS number, then email address, then email entry.
     */
    private fun handleAccountDiscovery(result: AccountDiscoverDto?) {
        accountDiscover.value = result
        updateAuthOptions(accountDiscover.value)

        if (hasPasscodeOption) {
            ziplyRouter.navigate(R.id.action_phoneNumberFragment_to_passcodeFragment)
        } else {
            when {
                phoneNumber.isNotEmpty() -> {
                    ziplyRouter.navigate(R.id.action_phoneNumberFragment_to_phoneNumberValidationFragment)
                }
                email.isNotEmpty() -> {
                    ziplyRouter.navigate(R.id.action_phoneNumberFragment_to_emailCodeValidationFragment)
                }
                else -> ziplyRouter.navigate(R.id.action_phoneNumberFragment_to_emailFragment)
            }
        }
    }

    private fun updateAuthOptions(accountResponse: AccountDiscoverDto?) {
        val options = accountResponse?.authenticationOptions
        // A null response or null options makes this false and sets phoneNumber and email to empty
        // strings.
        hasPasscodeOption = options?.any {it.hasPasscode()} == true
        phoneNumber = options?.find { it.isAuthOptionSms && !it.telephoneNumber.isNullOrEmpty() }?.telephoneNumber ?: ""
        email = options?.find { it.isAuthOptionEmail && !it.address.isNullOrEmpty() }?.address ?: ""
    }

    // Code Validation Flow

    fun onCodeVerificationAllowed() {
        // Requests an SMS code for the first SMS option with a number, using the discovery token.
        // The returned token becomes phoneToken for onCodeVerify, and any ERROR falls back to the
        // email screen.
        viewModelScope.launch {
            loading.postValue(true)
            val options = accountDiscover.value?.authenticationOptions
            val optionId = options?.find { it.isAuthOptionSms && (it.telephoneNumber?.isNotEmpty() == true) }?.id ?: ""
            val authDto = AuthenticationDto(optionId)
            val token = accountDiscover.value?.token ?: ""
            val request = VerifyProfileDto(token, authDto)
            val response = onboardingRepository.verifyProfile(request)
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    phoneToken.value = response.data?.token
                    ziplyRouter.navigate(R.id.action_phoneNumberValidationFragment_to_codeValidationFragment)
                }
                ERROR -> ziplyRouter.navigate(R.id.action_phoneNumberValidationFragment_to_emailFragment)
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                else -> Unit
            }
        }
    }

    fun onCodeVerify() {
        // The check runs before the request. With the counter at 0 through 4 a request goes out;
        // at 5 invalidCodeEvent fires and nothing is sent.
        if (codeAttempts <= 4) {
            viewModelScope.launch {
                loading.postValue(true)
                val options = accountDiscover.value?.authenticationOptions
                val id = options?.find { it.isAuthOptionSms && (it.telephoneNumber?.isNotEmpty() == true) }?.id ?: ""
                val authDto = CodeValidationAuthenticationDto(id, code.value ?: "")
                // Sends phoneToken from the SMS request, not the discovery token, along with the
                // typed code or an empty string.
                val request = AuthenticateProfileDto(phoneToken.value ?: "", authDto)
                val response = onboardingRepository.authenticateProfile(request)
                loading.postValue(false)
                codeAttempts++
                when(response.status) {
                    SUCCESS -> {
                        verificationToken.value = response.data?.token
                        verificationType.value = VerificationType.PHONE_NUMBER
                        ziplyRouter.navigate(R.id.action_codeValidationFragment_to_signInCredentialsFragment)
                    }
                    // A single rejected code leaves the SMS screen for the email screen and fires
                    // emailErrorEvent.
                    ERROR -> {
                        emailErrorEvent.call()
                        ziplyRouter.navigate(R.id.action_codeValidationFragment_to_emailFragment)
                    }
                    NO_INTERNET -> {
                        Timber.d("No Network Connection Found")
                        networkErrorEvent.call()
                    }
                    else -> Unit
                }

            }
        } else {
            invalidCodeEvent.call()
        }
    }

    // Email Flow

    fun onEmailCodeVerify() {
        // Same five-request gate as onCodeVerify, but here an ERROR keeps the user on the screen
        // with emailErrorEvent, so retries count toward the limit.
        if (emailAttempts <= 4) {
            viewModelScope.launch {
                loading.postValue(true)
                val options = accountDiscover.value?.authenticationOptions
                val id = options?.find { it.isAuthOptionEmail && (it.address?.isNotEmpty() == true) }?.id ?: ""
                val authDto = CodeValidationAuthenticationDto(id, emailInput.value ?: "")
                // Sends emailToken from onEmailVerify's verifyProfile call together with the typed
                // email code.
                val request = AuthenticateProfileDto(emailToken.value ?: "", authDto)
                val response = onboardingRepository.authenticateProfile(request)
                emailAttempts++
                loading.postValue(false)
                when(response.status) {
                    SUCCESS -> {
                        verificationToken.value = response.data?.token
                        verificationType.value = VerificationType.EMAIL
                        ziplyRouter.navigate(R.id.action_emailCodeValidationFragment_to_signInCredentialsFragment)
                    }
                    ERROR -> emailErrorEvent.call()
                    NO_INTERNET -> {
                        Timber.d("No Network Connection Found")
                        networkErrorEvent.call()
                    }
                    else -> Unit
                }

            }
        } else {
            invalidCodeEvent.call()
        }
    }


    fun onCreatePasscodeClicked() {
        // Compares the two strings by equality. Two null entries also compare equal, and then an
        // empty pin is sent.
        if (inputs.passcode == inputs.confirmPasscode) {
            loading.postValue(true)
            viewModelScope.launch {
                val response = onboardingRepository.createPasscode(PinNumberDto(inputs.passcode ?: ""))
                loading.postValue(false)

                when(response.status) {
                    SUCCESS -> Unit
                    ERROR -> Timber.d("Passcode creation Error {${response.errorCode}}")
                    NO_INTERNET -> networkErrorEvent.call()
                    else -> Unit
                }
                // Runs for every status, so navigation continues even after a failed creation or a
                // network error.
                navigateAfterPasscodeSetup(true)
            }
        } else {
            passcodeMismatchEvent.call()
        }
    }

    fun validateNewPasscode() {
        // Both entries need at least 5 characters. For example, "1234" with "12345" disables
        // submit, and null counts as 0.
        val valid = (inputs.passcode?.length ?: 0) >= 5 && (inputs.confirmPasscode?.length ?: 0) >= 5
        submitEnabled.postValue(valid)
    }

    fun validatePasscodeLength() {
        // Checks only the existing-passcode field, using the same 5-character minimum as a new
        // passcode.
        submitEnabled.postValue(((inputs.existingPasscode?.length ?: 0) >= 5))
    }

    fun validateEmail() {
        // Enablement follows the isEmail check on the typed email.
        submitEnabled.postValue(inputs.email?.isEmail())
    }

    /**
     * Discovers the account by email. A passcode option leads to the passcode screen. An email
     * option triggers a second call, verifyProfile, that sends the email code and stores
     * emailToken. Otherwise the user goes to the account number screen.
     */
    fun onEmailVerify() {
        viewModelScope.launch {
            loading.postValue(true)
            val response = onboardingRepository.discoverAccount(
                email = inputs.email ?: ""
            )
            // Cleared before the second request, so no loading state is shown during
            // verifyProfile.
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    accountDiscover.value = response.data
                    updateAuthOptions(accountDiscover.value)
                    if (hasPasscodeOption) {
                        ziplyRouter.navigate(R.id.action_emailFragment_to_passcodeFragment)
                    } else if (email.isNotEmpty()) {
                        val options = accountDiscover.value?.authenticationOptions
                        val id = options?.find { it.isAuthOptionEmail && (it.address?.isNotEmpty() == true) }?.id ?: ""
                        val authDto = AuthenticationDto(id)
                        val token = accountDiscover.value?.token ?: ""
                        val request = VerifyProfileDto(token, authDto)
                        val emailVerification = onboardingRepository.verifyProfile(request)
                        when(emailVerification.status) {
                            SUCCESS -> {
                                emailToken.value = emailVerification.data?.token
                                ziplyRouter.navigate(R.id.action_emailFragment_to_emailCodeValidationFragment)
                            }
                            ERROR -> genericErrorEvent.call()
                            NO_INTERNET -> {
                                Timber.d("No Network Connection Found")
                                networkErrorEvent.call()
                            }
                            else -> Unit
                        }
                    } else {
                        ziplyRouter.navigate(R.id.action_emailFragment_to_accountNumberFragment)
                    }
                }
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                // Only a failed discovery fires accountErrorEvent; a failed code request fires
                // genericErrorEvent instead.
                ERROR -> accountErrorEvent.call()
                else -> {}
            }
        }
    }

    /**
     * Without a passcode the user goes to the auto-pay screen. With one, auto-pay info decides: a
     * list whose first item is not null marks firstLogin and goes home, while an empty list or an
     * ERROR moves to the next screen.
     */
    fun onNotificationsConfigured() {
        if (hasPasscode.value == false) {
            ziplyRouter.navigate(R.id.action_onBoardingNotificationsFragment_to_autoPayFragment)
        } else {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // inside this coroutine.
                loading.value = true

                val response = onboardingRepository.getAutoPayInfo()
                loading.postValue(false)
                when(response.status) {
                    SUCCESS -> {
                        if (response.data?.firstOrNull() != null) {
                            sessionStore.accessToken?.let {
                                sessionStore.firstLogin = it
                            }
                            clearInputs()
                            ziplyRouter.navigate(R.id.action_onBoardingNotificationsFragment_to_homeFragment)
                        } else {
                            ziplyRouter.navigateNext()
                        }
                    }
                    ERROR -> ziplyRouter.navigateNext()
                    NO_INTERNET -> {
                        Timber.d("No Network Connection Found")
                        networkErrorEvent.call()
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Authenticates with the first option reporting a passcode, the typed passcode and the
     * discovery token. A success stores passcodeToken and goes to the credentials screen.
     */
    fun onPasscodeVerify() {
        viewModelScope.launch {
            loading.postValue(true)
            val options = accountDiscover.value?.authenticationOptions
            val id = options?.find { it.hasPasscode() }?.id ?: ""
            val authDto = CodeValidationAuthenticationDto(id, inputs.existingPasscode ?: "")
            val request = AuthenticateProfileDto(accountDiscover.value?.token ?: "", authDto)
            val response = onboardingRepository.authenticateProfile(request)
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    passcodeToken.value = response.data?.token
                    verificationType.value = VerificationType.PASSCODE
                    ziplyRouter.navigate(R.id.action_passcodeFragment_to_signInCredentialsFragment)
                }
                ERROR -> {
                    // A non-null account number sends a failed passcode to the SSN screen.
                    // Otherwise emailErrorEvent fires and the SMS/email fallback from
                    // navigateAfterAccountDiscovery applies.
                    if (inputs.accountNumber != null) {
                        ziplyRouter.navigate(R.id.action_passcodeFragment_to_socialNumberFragment)
                    } else {
                        emailErrorEvent.call()
                        navigateAfterAccountDiscovery()
                    }
                }
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                else -> Unit
            }
        }
    }

    /**
     * Checks primaryPhone for at least 10 digits. submitEvent fires on every call that passes, not
     * just the first.
     */
    fun updateAddPhoneValidity() {
        val isValid = isValidPhoneNumber(inputs.primaryPhone)
        submitEnabled.postValue(isValid)
        if (isValid) {
            submitEvent.call()
        }
    }

    /**
     * Same check as updateAddPhoneValidity, applied to the phoneNumber field.
     */
    fun updateMobileValidity() {
        val isValid = isValidPhoneNumber(inputs.phoneNumber)
        submitEnabled.postValue(isValid)
        if (isValid) {
            submitEvent.call()
        }
    }


    /**
     * Looks the digits up as a mobile number first. On ERROR it looks the same digits up as a btn,
     * and only if that also fails does it go to the email screen.
     */
    fun onPhoneNumberVerify() {
        viewModelScope.launch {
            loading.postValue(true)
            val number = inputs.phoneNumber?.filter { it.isDigit() } ?: ""
            val response = onboardingRepository.discoverAccount(
                phoneNumber = number
            )
            when(response.status) {
                SUCCESS -> {
                    loading.postValue(false)
                    // Set before handleAccountDiscovery, so the type is in place when later steps
                    // reach navigateAfterPasscodeSetup.
                    phoneType.value = PhoneType.MOBILE_PHONE_NUMBER
                    handleAccountDiscovery(response.data)
                }
                ERROR -> {
                    // Not found as a mobile number; look the same number up as a BTN
                    val response = onboardingRepository.discoverAccount(btn = number)
                    loading.postValue(false)
                    when(response.status) {
                        SUCCESS -> {
                            phoneType.value = PhoneType.BTN
                            handleAccountDiscovery(response.data)
                        }
                        ERROR -> ziplyRouter.navigate(R.id.action_phoneNumberFragment_to_emailFragment)
                        NO_INTERNET -> {
                            loading.postValue(false)
                            Timber.d("No Network Connection Found")
                            networkErrorEvent.call()
                        }
                        else -> {}
                    }
                }
                NO_INTERNET -> {
                    loading.postValue(false)
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                else -> {}
            }
        }
    }

    /**
     * MOBILE_PHONE_NUMBER routes to notifications after setup. For BTN, navigateAfterPasscodeSetup
     * checks a stored value before choosing between notifications and adding a phone.
     */
    @JsonClass(generateAdapter = false)
    enum class PhoneType {
        MOBILE_PHONE_NUMBER,
        BTN
    }

    /**
     * Set on each successful proof; only PASSCODE changes where performProfileLogin sends the
     * user.
     */
    @JsonClass(generateAdapter = false)
    enum class VerificationType {
        PASSCODE,
        PHONE_NUMBER,
        EMAIL,
        DOB_SSN
    }

    fun validateDobInputs() {
        val dateDigits = inputs.dateOfBirth?.filter { it.isDigit() } ?: ""
        // For example, SSN "1234" with date "01/02/1990" gives 8 date digits and passes, while
        // "1/2/90" gives 4 digits and fails.
        val passed = (inputs.ssnLast4?.length ?: 0) >= 4 && !inputs.dateOfBirth.isNullOrEmpty() && dateDigits.length >= 8
        submitEnabled.postValue(passed)
        if (passed) {
            phoneValidEvent.call()
        }
    }

    fun onSignInCredentialsChecked() {
        // The match check comes first. A mismatch fires noNumberEvent even when the password would
        // be valid; a match with a weak password fires invalidPasswordEvent.
        if (inputs.passwordsMatch()) {
            if (inputs.password.isValidPassword()) {
                ziplyRouter.navigate(R.id.action_signInCredentialsFragment_to_signInUsernameFragment)
            } else {
                invalidPasswordEvent.call()
            }
        } else {
            noNumberEvent.call()
        }
    }

    fun updateSignInEnabled() {
        // All three fields must be non-empty and isSkipAllowed must be true. Because setCanSkip
        // stores the negation of its argument, submit is enabled only after setCanSkip(false).
        val allowed = !inputs.username.isNullOrEmpty() && !inputs.password.isNullOrEmpty() && !inputs.confirmPassword.isNullOrEmpty() && isSkipAllowed.value == true
        submitEnabled.postValue(allowed)
    }

    /**
     * Sends the SSN option's id with the SSN digits and the date of birth as typed, without
     * filtering, plus the discovery token. ERROR leads to incomplete onboarding.
     */
    fun onSocialNumberVerify() {
        viewModelScope.launch {
            loading.postValue(true)
            val options = accountDiscover.value?.authenticationOptions
            val id = options?.find { it.isAuthOptionSSN }
            val authDto = SocialNumberValidationAuthenticationDto(
                inputs.ssnLast4 ?: "",
                inputs.dateOfBirth ?: ""
            )
            val codeDto = CodeValidationAuthenticationDto(id?.id ?: "", authDto)
            val request = AuthenticateProfileDto(accountDiscover.value?.token ?: "", codeDto)
            val response = onboardingRepository.authenticateProfile(request)
            loading.postValue(false)
            when(response.status) {
                SUCCESS -> {
                    socialToken.value = response.data?.token
                    verificationType.value = VerificationType.DOB_SSN
                    ziplyRouter.navigate(R.id.action_socialNumberFragment_to_signInCredentialsFragment)
                }
                ERROR -> ziplyRouter.navigate(R.id.action_socialNumberFragment_to_incompleteOnboardingFragment)
                NO_INTERNET -> {
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                else -> {}
            }
        }
    }

    fun updateCreateProfileEnabled() {
        // Whitespace-only names count as blank. For example, a first name of "  " keeps submit
        // disabled.
        val allowed = !inputs.firstName.isNullOrBlank() && !inputs.lastName.isNullOrBlank()
        submitEnabled.postValue(allowed)
    }

    fun onNotificationsClicked() {
        notificationEvent.call()
    }

    /**
     * The parameter hasPasscode shadows the property of the same name. In each branch
     * createdUsername wins over hasPasscode; those two cases deliver an action id through an
     * event, and the fallback navigates directly. Example: a BTN user with no stored value, called
     * from onCreatePasscodeClicked, gets the create-passcode-to-add-phone action.
     */
    private fun navigateAfterPasscodeSetup(hasPasscode: Boolean = false, createdUsername: Boolean = false) {
        val passcodeNav = R.id.action_createPasscodeFragment_to_onBoardingNotificationsFragment
        val createUsernameNav = R.id.action_signInUsernameFragment_to_onboardingNotificationsFragment
        if (phoneType.value == PhoneType.MOBILE_PHONE_NUMBER) {
            // For a mobile-number account the access token, when present, is written to uuid
            // before routing to notifications.
            val accessToken = sessionStore.accessToken
            accessToken?.let {
                sessionStore.uuid = it
            }
            if (createdUsername) {
               signInNavEvent.value = createUsernameNav
            } else if (hasPasscode) {
               createPasscodeNavEvent.value = passcodeNav
            } else {
                ziplyRouter.navigate(R.id.action_signInUsernameFragment_to_onboardingNotificationsFragment)
            }
        } else {
            val key = sessionStore.accessToken
            // A stored string keyed by the access token decides the route. When one exists the
            // user goes to notifications; otherwise the user goes to add a phone number.
            val storedValue = sessionStore.getStringForKey(key ?: "")

            if (storedValue != null) {
                if (createdUsername) {
                    signInNavEvent.value = createUsernameNav
                } else if (hasPasscode) {
                    createPasscodeNavEvent.value = passcodeNav
                } else {
                    ziplyRouter.navigate(R.id.action_signInUsernameFragment_to_onboardingNotificationsFragment)
                }
            } else {
                if (createdUsername) {
                    signInNavEvent.value = R.id.action_signInUsernameFragment_to_addPhoneNumberFragment
                } else if (hasPasscode) {
                    createPasscodeNavEvent.value = R.id.action_createPasscodeFragment_to_addPhoneNumberFragment
                } else {
                    ziplyRouter.navigate(R.id.action_signInUsernameFragment_to_addPhoneNumberFragment)
                }
            }

        }
    }

    /**
     * Creates the profile with the discovery token, trimmed username and password, an empty middle
     * name, emailOptIn false and sourceType 1. Loading stays on through success until
     * performProfileLogin clears it.
     */
    fun onUsernameAdded() {
        viewModelScope.launch {
            loading.postValue(true)
            val token = accountDiscover.value?.token ?: ""
            val username = inputs.username?.trim() ?: ""
            val password = inputs.password?.trim() ?: ""
            val middleName = ""
            val firstName = inputs.firstName ?: ""
            val lastName = inputs.lastName ?: ""
            val emailOptIn = false
            val sourceType = 1
            val response = onboardingRepository.createProfile(
                token,
                username,
                password,
                middleName,
                firstName,
                lastName,
                emailOptIn,
                sourceType
            )
            // The password is trimmed for profile creation. performProfileLogin trims it the same
            // way, so one form is sent to both calls.
            when(response.status) {
                SUCCESS -> {
                    profileUid.value = response.data?.uid
                    performProfileLogin()
                }
                ERROR -> {
                    loading.postValue(false)
                    genericErrorEvent.call()
                }
                // Loading is cleared on this branch too, so the spinner stops after a network
                // failure.
                NO_INTERNET -> {
                    loading.postValue(false)
                    Timber.d("No Network Connection Found")
                    networkErrorEvent.call()
                }
                else -> {}
            }

        }
    }

    /**
     * Signs in with the same trimmed credentials. userId is requested before profileId because the
     * profile request needs it, and both default to an empty string when absent. Tokens are saved
     * only when isTokenResponseValid accepts the response.
     */
    private suspend fun performProfileLogin() {
        val response = onboardingRepository.getAuthToken(
            inputs.username?.trim() ?: "",
            inputs.password?.trim() ?: ""
        )
        loading.postValue(false)
        if (response.status == SUCCESS) {
            val accessTokenResponse = response.data
            val accessToken = accessTokenResponse?.access_token ?: ""
            val refreshToken = accessTokenResponse?.refresh_token ?: ""
            val userId = loginRepository.requestUserId(accessToken) ?: ""
            val profileId = loginRepository.requestProfileId(userId, accessToken) ?: ""

            if (!loginRepository.isTokenResponseValid(response.data, userId)) {
                genericErrorEvent.call()
            } else {
                loginRepository.saveTokens(profileId, accessToken, refreshToken, response, userId)
                // A passcode-verified user goes through navigateAfterPasscodeSetup with
                // createdUsername set, so signInNavEvent carries the route; everyone else is sent
                // to create a passcode.
                if (verificationType.value == VerificationType.PASSCODE) {
                    navigateAfterPasscodeSetup(createdUsername = true)
                } else {
                    signInNavEvent.value =
                        R.id.action_signInUsernameFragment_to_createPasscodeFragment
                }
            }
        } else if  (response.status == ERROR){
            genericErrorEvent.call()
        } else  if (response.status == NO_INTERNET) {
            Timber.d("No Network Connection Found")
        }
    }

    /**
     * The terms link under the switch: SignInCredentialsFragment answers submitEvent with the terms
     * dialog.
     */
    fun onCreateAccountClicked() {
        submitEvent.call()
    }

    /**
     * Stores the negation of the argument. For example, setCanSkip(true) leaves canSkip false, so
     * updateSignInEnabled cannot enable submit.
     */
    fun setCanSkip(canSkip: Boolean) {
        this.canSkip.value = !canSkip
    }

    /**
     * Only true records the event; false records nothing.
     */
    fun trackPasscodeCreated(passcodeSet: Boolean) {
        if (passcodeSet) {
            analytics.setSingleData("events.passcodeCreate", "true")
        }
    }

    fun trackRegistration(registered: Boolean) {
        if (registered) {
            analytics.setSingleData("events.register", "true")
        }
    }

    /**
     * A false argument is ignored, so once true the flag stays true for the lifetime of this view
     * model.
     */
    fun setHasPasscode(hasPasscode: Boolean) {
        if (hasPasscode) {
            this.hasPasscode.value = hasPasscode
        }
    }

    fun setConfirmed(confirmed: Boolean) {
        this.confirmed.value = confirmed
    }

    fun validateCodeLength(length: Int = 0) {
        // For example, 5 disables submit and 6 enables it; the default 0 disables it.
        submitEnabled.postValue(length >= 6)
    }

    /**
     * Delegates to validateCodeLength, using the same 6-character threshold.
     */
    fun validateAttempts(length: Int = 0) = validateCodeLength(length)

    /**
     * Always submits the SMS code through onCodeVerify, never the email code.
     */
    fun onSubmitClicked() = onCodeVerify()

    /**
     * Checks primaryPhone through updateAddPhoneValidity, not the phoneNumber field.
     */
    fun updatePhoneValidity() = updateAddPhoneValidity()
}
