/*
 * Wraps each remote call the app makes in a suspend method that returns an ApiResult instead of
 * throwing. Most methods follow the same path: look up the consumer id from EnvironmentFetcher
 * through ServiceLocator, usually add the signed-in uuid from TokenManager and sometimes the
 * i_case_key value from SharedPrefsStore, call the matching ApiClient method, then hand the
 * response to ApiResultMapper.toApiResult. Everything happens inside one try block, so a failed
 * lookup, network error or mapping error becomes ApiResult.error. The class keeps no state of its
 * own, and every lookup is repeated on each call, so later calls see updated tokens or
 * environment. clearLocalState is the one non-suspend method and the one without a try block; it
 * resets the token and session stores that the other methods read from.
 */
package com.dratedex.myziply.repository

import com.dratedex.myziply.datasource.network.ApiClient
import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.EnvironmentFetcher
import com.dratedex.myziply.datasource.network.dto.AccessTokenDto
import com.dratedex.myziply.datasource.network.dto.AccountDiscoverDto
import com.dratedex.myziply.datasource.network.dto.AccountDto
import com.dratedex.myziply.datasource.network.dto.AccountEmailsDto
import com.dratedex.myziply.datasource.network.dto.AccountPhonesDto
import com.dratedex.myziply.datasource.network.dto.AddAPaymentMethodDto
import com.dratedex.myziply.datasource.network.dto.AddEmailResponseDto
import com.dratedex.myziply.datasource.network.dto.AddPhoneResponseDto
import com.dratedex.myziply.datasource.network.dto.AddUpdateEmailRequestDto
import com.dratedex.myziply.datasource.network.dto.AddUpdatePhoneRequestDto
import com.dratedex.myziply.datasource.network.dto.AuthenticateProfileDto
import com.dratedex.myziply.datasource.network.dto.AuthenticationVerifiedDto
import com.dratedex.myziply.datasource.network.dto.AutoPayDto
import com.dratedex.myziply.datasource.network.dto.AutoPaySetupBodyDto
import com.dratedex.myziply.datasource.network.dto.AutoPayUpdateBodyDto
import com.dratedex.myziply.datasource.network.dto.AvailableAppointmentsDto
import com.dratedex.myziply.datasource.network.dto.BillSummaryDto
import com.dratedex.myziply.datasource.network.dto.BillingHistoryDto
import com.dratedex.myziply.datasource.network.dto.ChangeOrCancelAppointmentDto
import com.dratedex.myziply.datasource.network.dto.ConfirmAppointmentDto
import com.dratedex.myziply.datasource.network.dto.ConfirmStatusDto
import com.dratedex.myziply.datasource.network.dto.CustomerSummaryDto
import com.dratedex.myziply.datasource.network.dto.EcoServiceDto
import com.dratedex.myziply.datasource.network.dto.EventsStatusDto
import com.dratedex.myziply.datasource.network.dto.ForgotIdDto
import com.dratedex.myziply.datasource.network.dto.LoginInfoDto
import com.dratedex.myziply.datasource.network.dto.NetworkInfoDto
import com.dratedex.myziply.datasource.network.dto.NetworkStatusDto
import com.dratedex.myziply.datasource.network.dto.PasscodeDto
import com.dratedex.myziply.datasource.network.dto.PaymentDto
import com.dratedex.myziply.datasource.network.dto.PaymentMethodDto
import com.dratedex.myziply.datasource.network.dto.PaymentTokenDto
import com.dratedex.myziply.datasource.network.dto.PinNumberDto
import com.dratedex.myziply.datasource.network.dto.ProfileCreatedDto
import com.dratedex.myziply.datasource.network.dto.VerifyProfileDto
import com.dratedex.myziply.datasource.network.dto.WifiDto
import com.dratedex.myziply.security.AnalyticsTracker
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.session.SharedPrefsStore
import com.dratedex.myziply.session.tokenstore.TokenStore
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.ui.login.TokenManager
import com.dratedex.myziply.ui.preferences.AccountNotificationDto
import timber.log.Timber

/**
 * Only apiClient is injected. TokenManager, SharedPrefsStore and EnvironmentFetcher are fetched
 * from ServiceLocator inside each method, so those services must be registered before any method
 * runs. Nothing here caches them.
 */
class Repository(private val apiClient: ApiClient) {

    /**
     * Password-grant login. It is one of the few methods that send the environment's
     * consumerSecret, and it needs no uuid because no session exists yet.
     */
    suspend fun getAuthToken(
        username: String,
        password: String,
    ): ApiResult<AccessTokenDto> {
        return try {
            // The environment is fetched once and used for both clientId and secret. This keeps
            // the two values from the same environment even if it changes between lookups.
            val environment = ServiceLocator.get<EnvironmentFetcher>().findEnvironment()
            val response = apiClient.getToken(
                username = username,
                password = password,
                grantType = "password",
                clientId = environment.consumerId,
                secret = environment.consumerSecret
            )
            // Both lines run before mapping, whatever the status, so a failed login still leaves
            // its code and error body in the debug log.
            Timber.d("Login response code: {${response.code()}}")
            Timber.d("Login errorBody: {${response.errorBody()}}")
            // ApiResultMapper alone decides whether this response counts as success or error. The
            // method adds no status handling of its own.
            ApiResultMapper.toApiResult(response)
        } catch (e: Exception) {
            // Any exception thrown in the try block is returned as a value, including one from
            // ServiceLocator or findEnvironment, so callers must check the result rather than
            // catch.
            ApiResult.error(e)
        }
    }

    /**
     * Sends the full notification settings object as the body. It uses the same DTO type that
     * getNotifications returns and patchNotifications sends.
     */
    suspend fun postNotifications(notifications: AccountNotificationDto): ApiResult<Unit> {
        return try {
            // A null uuid becomes an empty string, so the request is still sent rather than
            // failing here; the server decides what an empty uuid means.
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.postNotifications(
                    key = consumerId,
                    uuid = uuid,
                    body = notifications
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Reads the bill summary for the signed-in account. It needs both the consumer id and the
     * uuid.
     */
    suspend fun getBillSummary(): ApiResult<BillSummaryDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getBillSummary(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Returns the list exactly as the mapper produces it. No sorting or filtering happens here.
     */
    suspend fun getBillingHistoryInfo(): ApiResult<List<BillingHistoryDto>> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getBillingHistory(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Uses the same consumer id and uuid pair as the other account-scoped reads.
     */
    suspend fun getCustomerSummaryInfo(): ApiResult<CustomerSummaryDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getCustomerSummary(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Unlike most methods, the caller supplies the access token, which is prefixed here. For
     * example, "abc" is sent as "Bearer abc". No uuid is sent, so this can run before a uuid is
     * stored.
     */
    suspend fun getAccounts(token: String): ApiResult<List<AccountDto>> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.getAccounts(
                    token = "Bearer $token",
                    key = consumerId
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Besides the consumer id and uuid, it sends the value stored under "i_case_key". The
     * appointment methods and getNetworkStatusInfo read the same key.
     */
    suspend fun getEventsStatus(): ApiResult<EventsStatusDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            // Whatever getString returns for a missing key is passed on unchanged. Nothing here
            // checks it.
            val icaseKey = ServiceLocator.get<SharedPrefsStore>().getString("i_case_key")
            ApiResultMapper.toApiResult(
                apiClient.getEventsStatus(
                    key = consumerId,
                    uuid = uuid,
                    iCase = icaseKey
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Exchanges a refresh token for new tokens using the environment's consumer id and secret.
     * Unlike getAuthToken, it logs nothing.
     */
    suspend fun refreshAuthToken(
        refreshToken: String
    ): ApiResult<AccessTokenDto> {
        return try {
            // One environment lookup supplies both clientId and secret, as in getAuthToken.
            val environment = ServiceLocator.get<EnvironmentFetcher>().findEnvironment()
            val response = apiClient.refreshToken(
                refreshToken = refreshToken,
                grantType = "refresh_token",
                clientId = environment.consumerId,
                secret = environment.consumerSecret
            )
            ApiResultMapper.toApiResult(response)
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The result is a list, so one account can report several network entries.
     */
    suspend fun getNetworkInfo(): ApiResult<List<NetworkInfoDto>> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getNetworkInfo(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Builds the same three values as getEventsStatus, only in a different lookup order. The order
     * has no effect because the lookups are independent.
     */
    suspend fun getNetworkStatusInfo(): ApiResult<NetworkStatusDto> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val i_case = ServiceLocator.get<SharedPrefsStore>().getString("i_case_key")
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.getNetworkStatus(
                    key = consumerId,
                    uuid = uuid,
                    iCase = i_case
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Reads the settings object that postNotifications and patchNotifications later send back.
     */
    suspend fun getNotifications(): ApiResult<AccountNotificationDto> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.getNotifications(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Payment history for the signed-in account. It is keyed by consumer id and uuid.
     */
    suspend fun getPaymentHistoryInfo(): ApiResult<List<PaymentDto>> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.getPayments(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Sends only the consumer id. No uuid or token is passed, unlike the other payment reads.
     */
    suspend fun getPaymentMethodInfo(): ApiResult<List<PaymentMethodDto>> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.getPaymentMethods(
                    key = consumerId
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Fetches a payment token for the current uuid. makePayment takes a token argument from its
     * caller.
     */
    suspend fun getPaymentToken(): ApiResult<PaymentTokenDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getPaymentToken(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The result holds the account's phone entries. deletePhone and patchPhone take ids of the
     * form that listing uses.
     */
    suspend fun getPhoneNumbers(): ApiResult<AccountPhonesDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getPhoneNumbers(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Reads the current PIN. putPinNumber writes the same DTO type back.
     */
    suspend fun getPinNumber(): ApiResult<PinNumberDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getPinNumber(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Wi-Fi details for the signed-in account, keyed by consumer id and uuid.
     */
    suspend fun getWifiInfo(): ApiResult<WifiDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getWifiInfo(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Sends the change request with the i_case_key value and returns an AvailableAppointmentsDto.
     * cancelAppointment takes the same DTO but returns Unit.
     */
    suspend fun changeAppointment(
        changeOrCancelAppointmentDto: ChangeOrCancelAppointmentDto
    ): ApiResult<AvailableAppointmentsDto> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val iCaseKey = ServiceLocator.get<SharedPrefsStore>().getString("i_case_key")
            ApiResultMapper.toApiResult(
                apiClient.changeAppointment(
                    key = consumerId,
                    uuid = uuid,
                    iCase = iCaseKey,
                    scheduling = changeOrCancelAppointmentDto
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The caller's id goes into the emailId parameter. The email's ownership is carried only by
     * the uuid sent alongside it.
     */
    suspend fun deleteEmail(id: String): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.deleteEmail(
                    key = consumerId,
                    uuid = uuid,
                    emailId = id
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Same pattern as deleteEmail, with the id passed as phoneId.
     */
    suspend fun deletePhone(id: String): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.deletePhone(
                    key = consumerId,
                    uuid = uuid,
                    phoneId = id
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The username argument is sent as the email parameter, and the result is an
     * AccountDiscoverDto, the same type discoverAccount returns.
     */
    suspend fun forgotPassword(username: String): ApiResult<AccountDiscoverDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.forgotPassword(
                    key = consumerId,
                    email = username
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Lists the account's email entries, whose ids deleteEmail and patchEmail take.
     */
    suspend fun getEmails(): ApiResult<AccountEmailsDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getEmails(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The address string is sent as the usi parameter without any formatting.
     */
    suspend fun getEcoService(address: String): ApiResult<EcoServiceDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getEcoService(
                    key = consumerId,
                    uuid = uuid,
                    usi = address
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The local named uuid actually holds TokenManager.deviceId, not TokenManager.uuid, and it is
     * sent as a bearer token. For example, device id "d1" becomes "Bearer d1".
     */
    suspend fun getLoginIds(): ApiResult<LoginInfoDto> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().deviceId
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.getLoginId(
                    token = "Bearer $uuid",
                    key = consumerId
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Same body and keys as postNotifications; only the ApiClient endpoint differs.
     */
    suspend fun patchNotifications(notifications: AccountNotificationDto): ApiResult<Unit> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.patchNotifications(
                    key = consumerId,
                    uuid = uuid,
                    body = notifications
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The PIN DTO goes out unchanged with the consumer id and uuid. The result carries no body.
     */
    suspend fun putPinNumber(pinBody: PinNumberDto): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.putPinNumber(
                    key = consumerId,
                    pin = pinBody,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * All search fields default to null, so a caller fills in only the ones it has, for example
     * just phoneNumber or btn. The nulls are passed to ApiClient unchanged, and how
     * they are encoded is left to ApiClient.
     */
    suspend fun discoverAccount(
        accountNumber: String? = null,
        btn: String? = null,
        phoneNumber: String? = null,
        email: String? = null
    ): ApiResult<AccountDiscoverDto> {
        // Argument names do not match ApiClient names one to one: phoneNumber goes to
        // telephoneNum, btn goes to phoneNum, accountNumber goes to accountNum, and email goes to
        // loginId. Keep this mapping when adding fields.
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.discoverAccount(
                    key = consumerId,
                    telephoneNum = phoneNumber,
                    phoneNum = btn,
                    accountNum = accountNumber,
                    loginId = email
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The token is passed as given, without the "Bearer " prefix that getAccounts adds, and no
     * uuid is sent.
     */
    suspend fun resetPassword(
        password: String,
        token: String
    ): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.resetPassword(
                    key = consumerId,
                    token = token,
                    password = password
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Takes the same DTO and i_case_key as changeAppointment, but the mapper is asked for Unit, so
     * any response body is not returned.
     */
    suspend fun cancelAppointment(changeOrCancelAppointmentDto: ChangeOrCancelAppointmentDto): ApiResult<Unit> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val iCaseKey = ServiceLocator.get<SharedPrefsStore>().getString("i_case_key")
            ApiResultMapper.toApiResult(
                apiClient.cancelAppointment(
                    key = consumerId,
                    uuid = uuid,
                    iCase = iCaseKey,
                    scheduling = changeOrCancelAppointmentDto
                    )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * A list result: the account can carry more than one auto-pay entry, each with the id that
     * deleteAutoPay and updateAutoPay take.
     */
    suspend fun getAutoPayInfo(): ApiResult<List<AutoPayDto>> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getAutoPayInfo(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Confirms a slot using the uuid, the i_case_key value and the caller's DTO, and returns a
     * ConfirmStatusDto.
     */
    suspend fun confirmAppointment(confirmAppointmentDto: ConfirmAppointmentDto): ApiResult<ConfirmStatusDto> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val icaseKey = ServiceLocator.get<SharedPrefsStore>().getString("i_case_key")
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.confirmAppointment(
                    key = consumerId,
                    uuid = uuid,
                    iCase = icaseKey,
                    scheduling = confirmAppointmentDto
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The id is sent as autoPayId. Ownership comes from the uuid sent with it.
     */
    suspend fun deleteAutoPay(id: String): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.deleteAutoPay(
                    key = consumerId,
                    uuid = uuid,
                    autoPayId = id
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Returns an AddAPaymentMethodDto for the current uuid. Nothing here reads or uses its
     * contents.
     */
    suspend fun getAddAPaymentMethodUrl(): ApiResult<AddAPaymentMethodDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.getAddAPaymentMethodUrl(
                    key = consumerId,
                    uuid = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * All payment fields are strings passed through untouched: no amount parsing, date formatting
     * or validation happens here.
     */
    suspend fun makePayment(
        amount: String,
        date: String,
        paymentType: String,
        paymentMethod: String,
        token: String,
    ): ApiResult<Unit> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.makeAPayment(
                    key = consumerId,
                    amount = amount,
                    date = date,
                    paymentType = paymentType,
                    paymentMethod = paymentMethod,
                    token = token,
                    accountId = uuid
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Sends only the consumer id and the caller's DTO. No uuid or bearer token is attached.
     */
    suspend fun verifyProfile(verifyProfileDto: VerifyProfileDto): ApiResult<AuthenticationVerifiedDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.verifyProfile(
                    key = consumerId,
                    body = verifyProfileDto
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Same keys as verifyProfile, and the same AuthenticationVerifiedDto result type, with a
     * different request DTO and endpoint.
     */
    suspend fun authenticateProfile(authenticateProfileDto: AuthenticateProfileDto): ApiResult<AuthenticationVerifiedDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.authenticateProfile(
                    key = consumerId,
                    body = authenticateProfileDto
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    // Resets the stored tokens and clears all cached session data
    fun clearLocalState() {
        // The seven positional arguments are three empty strings and four -1L values, in the order
        // "", -1, "", -1, -1, -1, "". Their meaning rests on the order of saveTokens' parameters.
        // Nothing is wrapped in try, so an exception here stops the remaining resets and reaches
        // the caller.
        ServiceLocator.get<TokenManager>().saveTokens(
            "",
            -1L,
            "",
            -1L,
            -1L,
            -1L,
            ""
        )
        // The reset runs after the tokens are overwritten. Until the SessionState, TokenStore and
        // AnalyticsTracker steps below finish, those stores still hold the old values.
        ServiceLocator.get<SharedPrefsStore>().clearSessionStatus()
        ServiceLocator.get<SessionState>().clearAll()
        // The eco service address is the one field reset individually rather than through a clear
        // call.
        ServiceLocator.get<TokenStore>().ecoServiceAddress = ""
        ServiceLocator.get<AnalyticsTracker>().clearAll()
    }

    /**
     * Updates one email by id with the caller's DTO. postEmail sends the same DTO type to create
     * an entry.
     */
    suspend fun patchEmail(id: String, email: AddUpdateEmailRequestDto): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.patchEmail(
                    key = consumerId,
                    uuid = uuid,
                    emailId = id,
                    body = email
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Creates an email entry and returns an AddEmailResponseDto; patchEmail returns Unit instead.
     */
    suspend fun postEmail(email: AddUpdateEmailRequestDto): ApiResult<AddEmailResponseDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.postEmail(
                    key = consumerId,
                    uuid = uuid,
                    body = email
                    )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Mirrors patchEmail for phones, with the id sent as phoneId.
     */
    suspend fun patchPhone(id: String, phone: AddUpdatePhoneRequestDto): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.patchPhone(
                    key = consumerId,
                    uuid = uuid,
                    phoneId = id,
                    body = phone
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Mirrors postEmail for phones and returns an AddPhoneResponseDto.
     */
    suspend fun postPhone(phone: AddUpdatePhoneRequestDto): ApiResult<AddPhoneResponseDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.postPhone(
                    key = consumerId,
                    uuid = uuid,
                    body = phone
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Sends only the consumer id and the new password. No uuid or token is passed from this
     * method.
     */
    suspend fun changePassword(password: String): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.changePassword(
                    key = consumerId,
                    password = password
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Any combination of email, account id and passcode may be null; nothing here checks that at least
     * one is given.
     */
    suspend fun forgotId(
        email: String? = null,
        id: String? = null,
        passcode: String? = null
    ): ApiResult<List<ForgotIdDto>> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            // id is sent as accountId and passcode as pin. Null values go to ApiClient unchanged.
            ApiResultMapper.toApiResult(
                apiClient.forgotId(
                    key = consumerId,
                    email = email,
                    accountId = id,
                    pin = passcode
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Creates auto-pay from the caller's body, keyed by consumer id and uuid. It returns no body.
     */
    suspend fun setupAutoPay(autoPayBody: AutoPaySetupBodyDto): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.setupAutoPay(
                    key = consumerId,
                    uuid = uuid,
                    body = autoPayBody
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * The caller passes the body first and the id second, but named arguments send the id as
     * autoPayId. Reordering the parameters here would not change the request.
     */
    suspend fun updateAutoPay(autoPayBody: AutoPayUpdateBodyDto, id: String): ApiResult<Unit> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            ApiResultMapper.toApiResult(
                apiClient.updateAutoPay(
                    key = consumerId,
                    uuid = uuid,
                    autoPayId = id,
                    body = autoPayBody
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Sends a PinNumberDto and gets back a PasscodeDto. The DTO type is the same one putPinNumber
     * writes.
     */
    suspend fun createPasscode(pinNumber: PinNumberDto): ApiResult<PasscodeDto> {
        return try {
            val uuid = ServiceLocator.get<TokenManager>().uuid?: ""
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            ApiResultMapper.toApiResult(
                apiClient.createPasscode(
                    key = consumerId,
                    uuid = uuid,
                    pin = pinNumber
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }

    /**
     * Profile creation runs before any session exists, so only the consumer id is added.
     */
    suspend fun createProfile(
        token: String,
        email: String,
        password: String,
        phone: String,
        firstName: String,
        lastName: String,
        receiveOffers: Boolean,
        tosVersion: Int
    ): ApiResult<ProfileCreatedDto> {
        return try {
            val consumerId = ServiceLocator.get<EnvironmentFetcher>().findEnvironment().consumerId
            // Every field is passed by name, including receiveOffers and the integer tosVersion.
            // The token goes unchanged, without the "Bearer " prefix used by getAccounts.
            ApiResultMapper.toApiResult(
                apiClient.createProfile(
                    key = consumerId,
                    token = token,
                    email = email,
                    password = password,
                    phone = phone,
                    firstName = firstName,
                    lastName = lastName,
                    receiveOffers = receiveOffers,
                    tosVersion = tosVersion
                )
            )
        } catch (e: Exception) {
            ApiResult.error(e)
        }
    }
}
