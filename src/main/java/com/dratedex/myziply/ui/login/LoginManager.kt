/*
 * Provides login helpers. getUserUuid finds the first account's uuid for a token, and getICase
 * uses that uuid plus the token to create an iCase. saveTokens stores the iCase in SessionState
 * and the tokens with their timings in TokenManager. isTokenResponseValid checks a token response
 * and uuid. Repositories and stores are fetched from ServiceLocator on each call rather than held
 * as fields. Every lookup returns null on failure instead of throwing.
 */
package com.dratedex.myziply.ui.login

import com.dratedex.myziply.datasource.network.ApiResult
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.datasource.network.dto.AccessTokenDto
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.repository.TroubleShootingRepository
import com.dratedex.myziply.session.SessionState
import timber.log.Timber

class LoginManager {
    suspend fun getICase(uuid: String, token: String): String? {
        val repository = ServiceLocator.get(TroubleShootingRepository::class.java)
        val r = repository.createICaseWithToken(uuid, token)
        return when (r.status) {
            ResultStatus.SUCCESS -> {
                // A blank id is only logged and is still returned. A null id is returned when data
                // is missing.
                if (r.data?.iCaseId.isNullOrBlank()) {
                    Timber.w("retrieved iCase null or blank")
                }
                r.data?.iCaseId
            }
            ResultStatus.ERROR -> {
                Timber.w("Error getting iCase after login")
                null
            }
            ResultStatus.NO_INTERNET -> {
                Timber.w("No Network Connection Found")
                null
            }
        }
    }

    suspend fun getUserUuid(token: String): String? {
        val repository = ServiceLocator.get(Repository::class.java)
        val r = repository.getAccounts(token)
        // Only the first account is used. An empty list or any non-success status gives null.
        return if (r.status == ResultStatus.SUCCESS) {
            r.data?.firstOrNull()?.accountUuid
        } else {
            null
        }
    }

    // The names OnboardingViewModel.performProfileLogin uses for the same two lookups, with the
    // arguments in the order LoginFragmentViewModel passes them.
    suspend fun requestUserId(token: String): String? = getUserUuid(token)

    /**
     * Takes uuid then token, the same order as getICase, to which it delegates unchanged.
     */
    suspend fun requestProfileId(uuid: String, token: String): String? = getICase(uuid, token)

    fun saveTokens(iCaseId: String?, accessToken: String, refreshToken: String, result: ApiResult<AccessTokenDto>, uuid: String) {
        // A null iCaseId leaves SessionState unchanged; the tokens are still saved.
        iCaseId?.let {
            val sessionState = ServiceLocator.get(SessionState::class.java)
            sessionState.iCaseId = iCaseId
        }

        val tokenManager = ServiceLocator.get(TokenManager::class.java)
        // Any field missing from the response, or the whole data object, is passed as 0 for expiry
        // and issue times.
        tokenManager.saveTokens(accessToken, result.data?.accessTokenExpiresInSeconds ?: 0,
            refreshToken, result.data?.refreshTokenExpiresInSeconds ?: 0, result.data?.accessTokenIssued ?: 0, result.data?.refreshTokenIssueTime ?: 0, uuid)
    }

    fun isTokenResponseValid(dto: AccessTokenDto?, uuid: String?): Boolean {
        // The checks run in order and stop at the first failure, which is the only one logged. For
        // example, a valid access_token with a blank refresh_token logs the refresh message and
        // returns false without checking uuid.
        if (dto?.access_token.isNullOrBlank()) {
            Timber.i("No valid access_token returned.")
        } else if (dto?.refresh_token.isNullOrBlank()) {
            Timber.i("No valid refresh_token returned.")
        } else if (uuid.isNullOrBlank()) {
            Timber.i("No valid uuid returned.")
        } else {
            return true
        }
        return false
    }
}
