/*
 * Intercepts OkHttp responses, reads each body fully and re-wraps it so later readers still get
 * the content. It also rewrites HTTP 200 bodies that contain the error marker. A body containing
 * 9000 becomes an iCase-expired response, which iCaseRetry may retry with another iCaseId or a
 * freshly created one. A body containing 9100 only has its code and message changed. Any exception
 * becomes a synthetic empty response whose code reflects connectivity.
 */
package com.dratedex.myziply.datasource.network

import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.security.NetworkConnectivityHelper
import com.dratedex.myziply.session.SessionState
import com.dratedex.myziply.ui.login.TokenManager
import timber.log.Timber
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class ErrorInterceptor : Interceptor {

    /**
     * True while refreshIcaseAndRetry is creating a new iCase.
     */
    private var requestInProgress = false

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val response = chain.proceed(chain.request())
            // string() consumes the body stream, so a fresh ResponseBody is built from the text
            // below.
            val responseString = response.body()?.string()
            val mediaType = response.body()?.contentType()

            var newResponse = response.newBuilder()
            val responseBody = ResponseBody.create(mediaType, responseString)

            newResponse = newResponse.body(responseBody)

            // Plain substring checks: a 200 body with "error" and "19000" anywhere still counts as
            // iCase expired, and the iCase code is tested before the sCase one.
            if (response.code() == 200 && responseString?.contains(API_ERROR) == true) {
                if (responseString.contains(ICASE_EXPIRED_ERROR_CODE.toString())) {
                    Timber.d("TROUBLESHOOTING: ICASE EXPIRED")
                    newResponse.code(ICASE_EXPIRED_ERROR_CODE)
                    newResponse.message("iCase has Expired")
                    // Returns early because iCaseRetry builds its own Response, bypassing the
                    // build() below.
                    return iCaseRetry(chain, newResponse)
                } else if (responseString.contains(SCASE_EXPIRED_ERROR_CODE.toString())) {
                    Timber.d("TROUBLESHOOTING: SCASE EXPIRED")
                    newResponse.code(SCASE_EXPIRED_ERROR_CODE)
                    newResponse.message("sCase has Expired")
                } else {
                    newResponse
                }
            } else {
                newResponse
            }.build()
        } catch (e: Exception) {
            Timber.d(e)
            // 408 when a network is available, otherwise NO_INTERNET_ERROR_CODE (1000).
            val code = if (ServiceLocator.get(NetworkConnectivityHelper::class.java).isNetworkAvailable()) 408 else NO_INTERNET_ERROR_CODE
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(e.localizedMessage ?: "")
                .body(ResponseBody.create(null, ""))
                .build()
        }
    }

    /**
     * The lock is held through the whole refresh, so a second thread waits rather than starting
     * another refresh.
     */
    @Synchronized
    private fun iCaseRetry(
        chain: Interceptor.Chain,
        newResponse: Response.Builder
    ): Response {
        var secondResponse: Response
        // Requests to resumeCase, results or serviceCase paths are returned as expired without any
        // retry.
        if (isInTroubleshooting(chain)) {
            secondResponse = newResponse.build()
        } else {
            // The request's id equals the session's, so that id is the expired one; otherwise the
            // session already holds a different id and the request is simply re-sent with it.
            if (isSameAsSavedIcase(chain)) {
                if (!requestInProgress) {
                    // A failed refresh falls back to the 9000 response.
                    secondResponse = refreshIcaseAndRetry(chain) ?: newResponse.build()
                } else {
                    // Reached when requestInProgress is still set, for example by a call
                    // re-entering on the thread that holds the lock.
                    newResponse.code(500)
                    newResponse.message("iCase Failure")
                    secondResponse = newResponse.build()
                }
            } else {
                val originalHttpUrl = chain.request().url()

                val urlWithNewIcase =
                    originalHttpUrl.newBuilder().setQueryParameter(
                        "iCaseId",
                        ServiceLocator.get(SessionState::class.java).iCaseId
                    )
                        .build()

                // Rebuild the request with the saved iCase id
                val requestBuilderWithNewIcase = chain.request().newBuilder()
                    .url(urlWithNewIcase)

                val newRequestWithNewIcase = requestBuilderWithNewIcase.build()

                // chain.proceed hands the rebuilt request to later interceptors, so its response
                // skips this class's error check.
                secondResponse = chain.proceed(newRequestWithNewIcase)
            }
        }
        return secondResponse
    }


    private fun isInTroubleshooting(chain: Interceptor.Chain?): Boolean {
        // A null chain or URL yields false.
        val segmentList = chain?.request()?.url()?.pathSegments()
        return (segmentList?.contains("resumeCase") ?: false) || (segmentList?.contains("results") ?: false) || (segmentList?.contains("serviceCase") ?: false)
    }

    private fun isSameAsSavedIcase(chain: Interceptor.Chain): Boolean {
        val url = chain.request().url()
        // A missing iCaseId parameter compares as an empty string.
        val iCaseIdQueryParam = url.queryParameter("iCaseId") ?: ""

        return iCaseIdQueryParam == ServiceLocator.get(SessionState::class.java).iCaseId
    }

    private fun refreshIcaseAndRetry(chain: Interceptor.Chain): Response? {
        requestInProgress = true
        var refreshSuccess: Boolean? = null

        // Blocks the OkHttp thread until the new iCase is created.
        runBlocking {
            refreshSuccess = fixedBadICase()

            Timber.d(
                "Call failed due to expired I Case, " +
                        if (refreshSuccess == true) "Refresh Successful" else "Refresh Unsuccessful"
            )
        }

        if (refreshSuccess == true) {
            val newIcase = ServiceLocator.get(SessionState::class.java).iCaseId

            val originalHttpUrl = chain.request().url()

            val urlWithNewIcase =
                originalHttpUrl.newBuilder().setQueryParameter("iCaseId", newIcase)
                    .build()

            // Rebuild the request with the refreshed iCase id
            val requestBuilderWithNewIcase = chain.request().newBuilder()
                .url(urlWithNewIcase)

            val newRequestWithNewIcase = requestBuilderWithNewIcase.build()

            // Cleared before proceed, so an exception from the retry leaves the flag unset.
            requestInProgress = false
            Timber.d("I Case Refresh and Retry Successful")
            return chain.proceed(newRequestWithNewIcase)
        }

        Timber.d("I Case Refresh and Retry Has Failed")
        requestInProgress = false
        // Null tells iCaseRetry to return the original expired response.
        return null
    }

    /**
     * Creates an iCase for the TokenManager uuid, using an empty string when it is null, and
     * stores the returned id in SessionState. Returns true only when the id is non-blank.
     */
    suspend fun fixedBadICase(): Boolean {
        var result = false
        val uuid = ServiceLocator.get(TokenManager::class.java).uuid ?: ""
        val result2 = ServiceLocator.get(TroubleShootingRepository::class.java).createICase(uuid)
        val iCaseId = result2.data?.iCaseId ?: ""
        if (iCaseId.isNotBlank()) {
            result = true
            ServiceLocator.get(SessionState::class.java).iCaseId = iCaseId
            Timber.d("New I Case Created and Saved")
        } else {
            Timber.d("New I Case Creation Failure")
        }
        return result
    }
}
