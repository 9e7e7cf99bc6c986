package com.dratedex.myziply.datasource.network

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
import com.dratedex.myziply.datasource.network.dto.ICaseDto
import com.dratedex.myziply.datasource.network.dto.LoginInfoDto
import com.dratedex.myziply.datasource.network.dto.NetworkInfoDto
import com.dratedex.myziply.datasource.network.dto.NetworkStatusDto
import com.dratedex.myziply.datasource.network.dto.PasscodeDto
import com.dratedex.myziply.datasource.network.dto.PaymentDto
import com.dratedex.myziply.datasource.network.dto.PaymentMethodDto
import com.dratedex.myziply.datasource.network.dto.PaymentTokenDto
import com.dratedex.myziply.datasource.network.dto.PinNumberDto
import com.dratedex.myziply.datasource.network.dto.ProfileCreatedDto
import com.dratedex.myziply.datasource.network.dto.ResultCaseDto
import com.dratedex.myziply.datasource.network.dto.ResumeBody
import com.dratedex.myziply.datasource.network.dto.ResumeCaseDto
import com.dratedex.myziply.datasource.network.dto.SCaseDto
import com.dratedex.myziply.datasource.network.dto.VerifyProfileDto
import com.dratedex.myziply.datasource.network.dto.WifiDto
import com.dratedex.myziply.ui.preferences.AccountNotificationDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {

    /**
     * ### Authenticating a Profile
     * */
    @POST("myfrontier/v2/profile/authenticate")
    suspend fun authenticateProfile(
        @Header("apikey") key: String,
        @Body body: AuthenticateProfileDto
    ): Response<AuthenticationVerifiedDto>

    /**
     * ### Create an iCase
     *
     * Will return with basic details, mainly just getting the case id
     *
     * @param token value of the Authorization header
     * */
    @POST("myfrontier/v2/accounts/{uuid}/interaction")
    suspend fun createICase(
        @Header("Authorization") token: String,
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<ICaseDto>

    /**
     * ### Post an Appointment Request and get available times back
     *
     * This method returns the available scheduling times that can be chosen from
     *
     * @param scheduling - ChangeOrCancelAppointmentDto
     * */
    @POST("myfrontier/v2/accounts/{uuid}/appointmentDetails")
    suspend fun changeAppointment(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("iCaseId") iCase: String?,
        @Body scheduling: ChangeOrCancelAppointmentDto
    ): Response<AvailableAppointmentsDto>

    /**
     * ### Changing password endpoint
     *
     * @param password the new password
     * */
    @FormUrlEncoded
    @PUT("myfrontier/v2/profile/password")
    suspend fun changePassword(
        @Header("apikey") key: String,
        @Field("password") password: String
    ): Response<Unit>

    /**
     * ### Cancelling a Scheduled Appointment
     *
     * @param iCase - the iCase id the appointment belongs to
     * @param scheduling - ChangeOrCancelAppointmentDto
     * */
    @POST("myfrontier/v2/accounts/{uuid}/appointmentDetails")
    suspend fun cancelAppointment(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("iCaseId") iCase: String?,
        @Body scheduling: ChangeOrCancelAppointmentDto
    ): Response<Unit>

    /**
     * ### Confirming an Appointment time
     * */
    @POST("myfrontier/v2/accounts/{uuid}/appointmentDetails")
    suspend fun confirmAppointment(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("iCaseId") iCase: String?,
        @Body scheduling: ConfirmAppointmentDto
    ): Response<ConfirmStatusDto>

    /**
     * ### Create an iCase
     *
     * Will return with basic details, mainly just getting the case id
     * */
    @POST("myfrontier/v2/accounts/{uuid}/interaction")
    suspend fun createICase(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<ICaseDto>

    /**
     * ### Create a Passcode by using the Account PIN
     *
     * @param pin - [PinNumberDto]
     * */
    @POST("myfrontier/v2/accounts/{uuid}/pin")
    suspend fun createPasscode(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body pin: PinNumberDto
    ): Response<PasscodeDto>

    /**
     * ### Creating a Profile
     *
     * @param token auth token
     * @param email contact email address
     * @param password profile password
     * @param phone contact phone number
     * @param firstName First name of the profile
     * @param lastName Last name of the profile
     * @param receiveOffers whether or not to receive "Offer updates"
     * @param tosVersion accepted Terms of Service version
     * */
    @FormUrlEncoded
    @POST("myfrontier/v2/profile")
    suspend fun createProfile(
        @Header("apikey") key: String,
        @Field("token") token: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("contactPhone") phone: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("receiveOffers") receiveOffers: Boolean,
        @Field("tosVersion") tosVersion: Int
    ): Response<ProfileCreatedDto>

    /**
     * ### Create a Service Case
     *
     * Will return with basic details, mainly just getting the case id
     *
     * @param uuid account uuid
     * @param iCase the iCase id the service case belongs to
     * */
    @POST("myfrontier/v2/accounts/{uuid}/serviceCase")
    @FormUrlEncoded
    suspend fun createSCase(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Field("iCaseId") iCase: String
    ): Response<SCaseDto>


    /**
     * ### Deleting an AutoPay entry
     *
     * @param uuid - account uuid
     * @param autoPayId - entry to delete
     * */
    @DELETE("myfrontier/v2/accounts/{uuid}/autopay/{autopayId}")
    suspend fun deleteAutoPay(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Path("autopayId") autoPayId: String
    ) :Response<Unit>
    /**
     * ### Deleting an email
     * */
    @DELETE("myfrontier/v2/accounts/{uuid}/emailaddresses/{emailId}")
    suspend fun deleteEmail(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Path("emailId") emailId: String
    ) :Response<Unit>
    /**
     * ### Deleting a phone number
     * */
    @DELETE("myfrontier/v2/accounts/{uuid}/phonenumbers/{phoneId}")
    suspend fun deletePhone(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Path("phoneId") phoneId: String
    ) :Response<Unit>

    /**
     * ### Returns Account information from account IDs
     *
     * @param accountNum - entered account number
     * @param phoneNum - billing telephone number, as a string
     * */
    @FormUrlEncoded
    @POST("myfrontier/v2/accounts/discover")
    suspend fun discoverAccount(
        @Header("apikey") key: String,
        @Field("telephoneNumber") telephoneNum: String? = null,
        @Field("btn") phoneNum: String? = null,
        @Field("accountNumber") accountNum: String? = null,
        @Field("loginId") loginId: String? = null
    ): Response<AccountDiscoverDto>

    /**
     * ### Retrieving the associated LoginId or Account numbers associated from an email address
     *
     * @param email - plaintext
     * */
    @FormUrlEncoded
    @POST("myfrontier/v2/profile/forgotId")
    suspend fun forgotId(
        @Header("apikey") key: String,
        @Field("email") email: String? = null,
        @Field("accountId") accountId: String? = null,
        @Field("pin") pin: String? = null
    ): Response<List<ForgotIdDto>>

    /**
     * Request a password reset for a profile.
     *
     * @param email that is associated with the user profile
     * */
    @FormUrlEncoded
    @POST("myfrontier/v2/profile/forgotPassword")
    suspend fun forgotPassword(
        @Header("apikey") key: String,
        @Field("email") email: String
    ): Response<AccountDiscoverDto>

    /**
     *  ### Retrieving potential Accounts
     * */
    @GET("myfrontier/v2/accounts")
    suspend fun getAccounts(
        @Header("Authorization") token: String,
        @Header("apikey") key: String
    ): Response<List<AccountDto>>

    /**
     * ### Retrieving the URL for adding a payment method
     * */
    @GET("myfrontier/v2/accounts/{uuid}/dstUrl/funding")
    suspend fun getAddAPaymentMethodUrl(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<AddAPaymentMethodDto>

    /**
     * ###  Retrieving AutoPay information
     * */
    @GET("myfrontier/v2/accounts/{uuid}/autopay")
    suspend fun getAutoPayInfo(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<List<AutoPayDto>>

    /**
     * ### Retrieving the billing summary
     * */
    @GET("myfrontier/v2/accounts/{uuid}/bill/summary")
    suspend fun getBillSummary(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<BillSummaryDto>

    /**
     * ### Retrieving the Statement List
     * */
    @GET("myfrontier/v2/accounts/{uuid}/statements")
    suspend fun getBillingHistory(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<List<BillingHistoryDto>>

    /**
     * ### Retrieving larger customer-level info
     * */
    @GET("myfrontier/v2/accounts/{uuid}/summary/v2")
    suspend fun getCustomerSummary(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<CustomerSummaryDto>

    /**
     * ### Requesting self-service instructions for the User
     * */
    @GET("myfrontier/v2/accounts/{uuid}/eco/selfservice/")
    suspend fun getEcoService(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("usi") usi: String
    ): Response<EcoServiceDto>

    /**
     * ### Retrieving the Profile Emails from an Account
     * */
    @GET("myfrontier/v2/accounts/{uuid}/emailaddresses")
    suspend fun getEmails(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<AccountEmailsDto>

    /**
     * ### Retrieving the status of the events of a case
     *
     * @param iCase - the case created and started with [createICase]
     * */
    @GET("myfrontier/v2/accounts/{uuid}/status")
    suspend fun getEventsStatus(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("iCaseId") iCase: String?
    ): Response<EventsStatusDto>

    /** Retrieving the login info of the profile */
    @GET("myfrontier/v2/profile")
    suspend fun getLoginId(
        @Header("Authorization") token: String,
        @Header("apikey") key: String
    ): Response<LoginInfoDto>

    /**
     * ### Extra Service information
     *
     * > Network type of the services on the account
     * */
    @GET("myfrontier/v2/accounts/{uuid}/networkType")
    suspend fun getNetworkInfo(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<List<NetworkInfoDto>>

    /**
     * ### Retrieving the network diagnosis
     *
     * @param iCase - the iCase the diagnosis belongs to
     * */
    @GET("myfrontier/v2/accounts/{uuid}/diagnosis")
    suspend fun getNetworkStatus(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("iCaseId") iCase: String?
    ): Response<NetworkStatusDto>

    /**
     * "Notification Preferences" for the account
     * */
    @GET("myfrontier/v2/accounts/{uuid}/notificationpreferences")
    suspend fun getNotifications(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<AccountNotificationDto>

    /**
     * ### Retrieves a list of payment methods
     * */
    @GET("myfrontier/v2/paymentMethods")
    suspend fun getPaymentMethods(
        @Header("apikey") key: String
    ): Response<List<PaymentMethodDto>>

    /**
     * ### Gaining a "Payment Token" for an account
     * */
    @GET("myfrontier/v2/accounts/{uuid}/paymentToken")
    suspend fun getPaymentToken(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<PaymentTokenDto>

    /**
     * ### Retrieving payment entries
     * */
    @GET("myfrontier/v2/accounts/{uuid}/payments")
    suspend fun getPayments(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<List<PaymentDto>>

    /**
     * ### Call for Phone Numbers tied to the Account
     * */
    @GET("myfrontier/v2/accounts/{uuid}/phonenumbers")
    suspend fun getPhoneNumbers(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<AccountPhonesDto>

    /**
     * ### Retrieving the Account PIN
     * */
    @GET("myfrontier/v2/accounts/{uuid}/pin")
    suspend fun getPinNumber(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<PinNumberDto>

    /**
     * ### Requesting the results of a service case
     * */
    @GET("myfrontier/v2/accounts/{uuid}/results")
    suspend fun getResults(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Query("sCaseId") sCaseId: String,
        @Query("seqId") seqId: String
    ): Response<ResultCaseDto>

    /**
     * ### Requesting an oAuth access token with the user's credentials
     * */
    @FormUrlEncoded
    @POST("frontieridentity/v1/token")
    suspend fun getToken(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String,
        @Field("client_secret") secret: String
    ): Response<AccessTokenDto>

    /**
     * ### Retrieving the Wifi network equipment information
     * */
    @GET("myfrontier/v2/accounts/{uuid}/wifi")
    suspend fun getWifiInfo(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String
    ): Response<WifiDto>

    /**
     * ### Paying a bill
     *
     * @param amount account payment
     * @param accountId account uuid
     * @param date payment date
     * @param paymentType payment method type
     * @param paymentMethod payment method id
     * */
    @POST("myfrontier/v2/accounts/{uuid}/payments")
    @FormUrlEncoded
    suspend fun makeAPayment(
        @Header("apikey") key: String,
        @Field("amount") amount: String? = null,
        @Field("date") date: String? = null,
        @Field("paymentMethodType") paymentType: String? = null,
        @Field("paymentmethod_id") paymentMethod: String? = null,
        @Field("token") token: String? = null,
        @Path("uuid") accountId: String
    ) :Response<Unit>

    /**
     * ### Partially Updating an Email
     * */
    @PATCH("myfrontier/v2/accounts/{uuid}/emailaddresses/{emailId}")
    suspend fun patchEmail(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Path("emailId") emailId: String,
        @Body body: AddUpdateEmailRequestDto
    ) :Response<Unit>
    /**
     * ### Update Account Notifications
     * */
    @PATCH("myfrontier/v2/accounts/{uuid}/notificationpreferences")
    suspend fun patchNotifications(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body body: AccountNotificationDto
    ) :Response<Unit>

    /**
     * ### Partially Updating a Phone
     * */
    @PATCH("myfrontier/v2/accounts/{uuid}/phonenumbers/{phoneId}")
    suspend fun patchPhone(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Path("phoneId") phoneId: String,
        @Body body: AddUpdatePhoneRequestDto
    ) :Response<Unit>

    /**
     * ### Add a new email for the Account
     * */
    @POST("myfrontier/v2/accounts/{uuid}/emailaddresses")
    suspend fun postEmail(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body body: AddUpdateEmailRequestDto
    ) :Response<AddEmailResponseDto>

    /**
     * ### Create Account Notifications
     * */
    @POST("myfrontier/v2/accounts/{uuid}/notificationpreferences")
    suspend fun postNotifications(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body body: AccountNotificationDto
    ) :Response<Unit>

    /**
     * ### Add a new phone number for the Account
     * */
    @POST("myfrontier/v2/accounts/{uuid}/phonenumbers")
    suspend fun postPhone(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body body: AddUpdatePhoneRequestDto
    ) :Response<AddPhoneResponseDto>

    /**
     * ### Update the Account PIN
     *
     * @param pin [PinNumberDto]
     * */
    @PUT("myfrontier/v2/accounts/{uuid}/pin")
    suspend fun putPinNumber(
        @Header("apikey") key: String,
        @Body pin: PinNumberDto,
        @Path("uuid") uuid: String
    ) :Response<Unit>

    /**
     * ### Refresh/Update a new token from the expired one
     * */
    @FormUrlEncoded
    @POST("frontieridentity/v1/token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String,
        @Field("client_secret") secret: String
    ): Response<AccessTokenDto>

    /**
     * Reset the password of a profile.
     *
     * @param password the new password
     * @param token reset token
     * */
    @FormUrlEncoded
    @PUT("myfrontier/v2/profile/resetPassword")
    suspend fun resetPassword(
        @Header("apikey") key: String,
        @Field("token") token: String,
        @Field("password") password: String
    ): Response<Unit>

    /**
     * ### Request resuming an iCase
     * */

    @POST("myfrontier/v2/accounts/{uuid}/resumeCase")
    suspend fun resumeCase(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body body: ResumeBody
    ) :Response<ResumeCaseDto>

    /**
     * ### Set-up an "AutoPay"
     * */
    @POST("myfrontier/v2/accounts/{uuid}/autopay")
    suspend fun setupAutoPay(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Body body: AutoPaySetupBodyDto
    ): Response<Unit>

    /**
     * ### Update an existing AutoPay entry
     *
     * @param autoPayId  entry id, see [getAutoPayInfo]
     * */
    @PATCH("myfrontier/v2/accounts/{uuid}/autopay/{autopayId}")
    suspend fun updateAutoPay(
        @Header("apikey") key: String,
        @Path("uuid") uuid: String,
        @Path("autopayId") autoPayId : String,
        @Body body: AutoPayUpdateBodyDto
    ): Response<Unit>

    /**
     * ### Validating using a passcode
     *
     * @param pin  the Account PIN
     * @param token the request token
     * */
    @FormUrlEncoded
    @POST("myfrontier/v2/accounts/pin/validate")
    suspend fun validatePasscode(
        @Header("apikey") key: String,
        @Field("token") token: String,
        @Field("accountPin") pin: String
    ): Response<Unit>

    /**
     * ### Verify the customer's profile
     * */
    @POST("myfrontier/v2/profile/verify")
    suspend fun verifyProfile(
        @Header("apikey") key: String,
        @Body body: VerifyProfileDto
    ): Response<AuthenticationVerifiedDto>
}
