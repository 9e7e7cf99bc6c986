/*
 * Sets up an interceptor that answers matching API requests with canned JSON files, built on
 * AbstractMockedApiInterceptor, which takes the context and mock behavior. Each NetworkCallSpec
 * pairs a URL pattern with a response file and can be tied to one HTTP method through
 * setRequestMethod. At construction, the caller's specs are appended to the inherited responseList
 * first, and the shared built-in MOCKS list follows them.
 */
package com.dratedex.myziply.datasource.network

import android.content.Context
import com.dratedex.myziply.datasource.network.AbstractMockedApiInterceptor.NetworkCallSpec

/**
 * Concrete implementation of intercepter class.
 * This class initiates mocking of response for certain API
 * @param[context] Application Context
 * @param[mockBehavior] Current mocking behavior
 * @param[callSpecs] Specification of different Request
 */
class MockedApiInterceptor
/*
    Add mocks for your API here
    The first parameter in the NetworkCallSpec constructor is a regex pattern to match against for requests
    The second parameter in the NetworkCallSpec constructor is the name of the JSON file to respond with
*/
(context: Context?, mockBehavior: MockBehavior, callSpecs: List<NetworkCallSpec>) :
    AbstractMockedApiInterceptor(context, mockBehavior) {

    // Order matters here: caller specs land in responseList ahead of every built-in mock. A lookup
    // that walks the list from the front therefore meets a caller's pattern before any default
    // pattern for the same URL.
    init {
        this.responseList.addAll(callSpecs)
        // addAll copies the elements MOCKS holds at this moment, so specs added to MOCKS after
        // this instance is built never reach its responseList.
        this.responseList.addAll(MOCKS)
    }

    companion object {
        /**
         * One public mutable list, shared by every instance and filled once by the companion init
         * below, so specs appended to it from elsewhere are picked up only by interceptors built
         * afterwards.
         */
        val MOCKS: MutableList<NetworkCallSpec> = ArrayList()

        init {
            // setRequestMethod returns the spec itself, so each method-bound mock can be built and
            // added in a single expression.
            MOCKS.add(NetworkCallSpec(".*token", "signIn_success.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*paymentHistory", "pastPayments.json"))
            MOCKS.add(NetworkCallSpec(".*paymentToken", "paymentToken.json"))
            MOCKS.add(NetworkCallSpec(".*payments", "payments.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*interaction", "create_i-case.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*serviceCase", "create_s-case.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*resumeCase", "resume-case.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts", "getAccounts.json"))
            MOCKS.add(NetworkCallSpec(".*accounts/discover", "discoverAccount.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts/pin/validate", "validatePasscode.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*profile/verify", "verifyCode.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*profile/authenticate", "authenticateUserByValidationCode.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*profile/forgotPassword", "forgotPassword.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*profile/resetPassword", "resetPassword.json").setRequestMethod("PUT"))
            MOCKS.add(NetworkCallSpec(".*profile/forgotId", "forgotId.json").setRequestMethod("POST"))
            // The same .*accounts.*pin pattern appears again below, once with no method and once
            // with PUT, each pointing to a different file, so the response depends on the request
            // method as well as the URL.
            MOCKS.add(NetworkCallSpec(".*accounts.*pin", "createPasscode.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*phonenumbers", "addPhoneNumber.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*phonenumbers", "phoneNumbers.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*emailaddresses", "emailAddresses.json"))
            MOCKS.add(NetworkCallSpec(".*profile", "createProfile.json").setRequestMethod("POST"))
            // These three entries share one pattern and one file: one has no method, and the
            // others are bound to PATCH and to POST, so reading and updating preferences both
            // return the same JSON.
            MOCKS.add(NetworkCallSpec(".*accounts.*notificationpreferences", "notifications.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*notificationpreferences", "notifications.json").setRequestMethod("PATCH"))
            MOCKS.add(NetworkCallSpec(".*accounts.*notificationpreferences", "notifications.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*autopay", "autoPay.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*pin", "passcode.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*pin", "ok.json").setRequestMethod("PUT"))
            MOCKS.add(NetworkCallSpec(".*accounts.*status", "status.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*diagnosis", "network_status.json"))
            MOCKS.add(NetworkCallSpec(".*paymentMethods", "paymentMethods.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*autopay.*", "autoPayConfigured.json").setRequestMethod("PATCH"))
            MOCKS.add(NetworkCallSpec(".*accounts.*autopay.*", "autoPayConfigured.json").setRequestMethod("POST"))
            MOCKS.add(NetworkCallSpec(".*accounts.*eco/selfservice*", "selfService.json"))
            MOCKS.add(NetworkCallSpec(".*profile", "loginIds.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*phonenumbers", "phoneNumbers.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*emailaddresses", "emailAddresses.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*summary/v2", "summaryV2.json"))
            MOCKS.add(NetworkCallSpec(".*bill/summary", "bill_summary.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*networkType", "network_type.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*wifi", "wifi.json"))
            MOCKS.add(NetworkCallSpec(".*accounts.*payments", "pastPaymentsV2.json").setRequestMethod("GET"))
            MOCKS.add(NetworkCallSpec(".*accounts.*statements", "billingHistoryV2.json"))
            // Paperless reads return paperlessBilling.json while PUT updates return the generic
            // ok.json, the same split used for the pin PUT.
            MOCKS.add(NetworkCallSpec(".*accounts.*paperless", "paperlessBilling.json").setRequestMethod("GET"))
            MOCKS.add(NetworkCallSpec(".*accounts.*paperless", "ok.json").setRequestMethod("PUT"))
            // The v2 status spec comes before the plain status spec, so a front-to-back search
            // that accepts a pattern found anywhere in the URL reaches the v2 file first for v2
            // URLs.
            MOCKS.add(NetworkCallSpec(".*status/v2", "statusV2.json").setRequestMethod("GET"))
            MOCKS.add(NetworkCallSpec(".*status", "status.json").setRequestMethod("GET"))
        }
    }
}
