package com.dratedex.myziply.datasource.network

import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.ui.login.TokenManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

/**
 * Interceptor used for attaching the encoded auth tokens to outgoing http requests
 */
class TokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val hasAuthorizationHeader =
            chain.request().headers().names().contains("Authorization")
        val tokenManager = ServiceLocator.get(TokenManager::class.java)
        val deviceId = tokenManager.deviceId
        val url = chain.request().url()
        // If the token query parameter or header is already added we don't add it here.
        val shouldAddToken =
            ! url.queryParameterNames().contains("token") &&
                    !hasAuthorizationHeader
        // Matching is by substring on the whole URL, so any path or query text containing one of
        // these fragments also skips the token.
        val isOnboardingRequest = isOnboardingRequest(url.toString())
        val isForgotIdRequest = isForgotIdRequest(url.toString())
        val isForgotPasswordRequest = isForgotPasswordRequest(url.toString())
        if (shouldAddToken && !isOnboardingRequest && !isForgotIdRequest && !isForgotPasswordRequest) {
            Timber.d("{${chain.request().url()}} Adding token header")
            // A refresh is only tried when the refresh token is still valid and the access token
            // has expired; otherwise the request goes out and a 401 can still trigger a retry.
            if (!tokenManager.isRefreshTokenExpired() && tokenManager.isAccessTokenExpired()) {
                // Only attempt to refresh the token if the access token has expired
                runBlocking {
                    // If the refresh token is expired this call won't work.
                    val result =
                        tokenManager.canGetNewTokenFromRefresh()
                    Timber.d(
                        "Auth token timed out, " +
                            if (result) "Refresh Successful" else "Refresh Unsuccessful"
                    )
                }
            }
            // The header is always built from deviceId as read before any refresh above, so a
            // refresh here does not change the header on this first attempt.
            builder.header("Authorization", "Bearer " + deviceId)
        } else
            Timber.d("{ $url } Not Adding token header")

        val response: Response = chain.proceed(builder.build())

        // Check for failed calls due to token expiration
        var result = response
        // The retry only runs when this interceptor set the header itself, so a caller-supplied
        // token or token query parameter is never replaced after a 401.
        if (shouldAddToken && !isOnboardingRequest && !isForgotIdRequest && !isForgotPasswordRequest &&
            !response.isSuccessful) {
            when (response.code()) {
                401 -> {
                    // In case of a 401 we assume its token expiration
                    return refreshTokenAndRetry(builder, chain, response) ?: result
                }
            }
        }
        return result
    }

    /**
     * For certain requests we do not want to add a token header, note this is not the same as token query parameters
     * @param url the request url.
     * @return A boolean if the request could be an onboarding request
     */
    private fun isOnboardingRequest(url: String): Boolean {
        return (url.contains("accounts/discover") ||
            url.contains("accounts/pin/validate") ||
            url.contains("profile/verify")) ||
            url.contains("profile/authenticate") ||
            url.contains("myfrontier/v2/profile") ||
            url.contains("frontieridentity/v1/token")
    }

    /**
     * For certain requests we do not want to add a token header, note this is not the same as token query parameters
     * @param url the request url.
     * @return A boolean if the request could be a forgot id request
     */
    private fun isForgotIdRequest(url: String): Boolean {
        return (url.contains("profile/forgotId"))
    }

    /**
     * For certain requests we do not want to add a token header, note this is not the same as token query parameters
     * @param url the request url.
     * @return A boolean if the request could be a forgot password request
     */
    private fun isForgotPasswordRequest(url: String): Boolean {
        return (url.contains("profile/forgotPassword"))
                ||
                (url.contains("profile/resetPassword"))
    }

    /**
     * Refresh the auth token and try the call again if the token refreshed successfully. If not this will do nothing.
     */
    private fun refreshTokenAndRetry(
        builder: Request.Builder,
        chain: Interceptor.Chain,
        response: Response,
    ): Response? {
        val tokenManager = ServiceLocator.get(TokenManager::class.java)
        val result = runBlocking {
            // If the refresh token is expired this call won't work.
            tokenManager.canGetNewTokenFromRefresh()
        }
        Timber.d(
            "Call failed due to expired auth token, " +
                if (result) "Refresh Successful" else "Refresh Unsuccessful"
        )

        // Only one retry is made; if the retried call also gets 401 it is returned as is, so a
        // failing refresh can never loop.
        if (result) {
            response.close()
            val deviceId = tokenManager.deviceId
            // builder still holds the first request, so header replaces the old Authorization
            // value instead of adding a second one.
            builder.header("Authorization", "Bearer " + deviceId)
            return chain.proceed(builder.build())
        }
        // Null tells intercept to return the original 401 response unchanged.
        return null
    }
}
