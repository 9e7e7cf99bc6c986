/*
 * Keeps access and refresh tokens in a TokenStore fetched from ServiceLocator on each call, and
 * decides from stored issue times and lifetimes whether they have expired.
 * canGetNewTokenFromRefresh exchanges an unexpired refresh token through the Repository and saves
 * the new pair, while saveTokens stores a pair obtained elsewhere together with a uuid.
 * reauthNeeded is the signal to UI bindings: refresh failures set it to true on the main
 * dispatcher, and saveTokens clears it.
 */
package com.dratedex.myziply.ui.login

import androidx.databinding.ObservableBoolean
import com.dratedex.myziply.datasource.network.ResultStatus
import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.repository.Repository
import com.dratedex.myziply.session.tokenstore.TokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.threeten.bp.Instant

class TokenManager {

    val reauthNeeded: ObservableBoolean = ObservableBoolean(false)
    /**
     * Filled only by saveTokens; until then uuid falls through to the store's value.
     */
    private var cachedUuid: String? = null

    /**
     * Returns true only after a SUCCESS response carrying an access token, a refresh token and a
     * refresh issue time has been saved; every other path returns false.
     */
    suspend fun canGetNewTokenFromRefresh(): Boolean {

        val tokenStore: TokenStore = ServiceLocator.getService(TokenStore::class.java) as TokenStore
        val refreshToken = tokenStore.refreshToken

        if (refreshToken == null || refreshToken == "") {
            return false
        }

        if (isRefreshTokenExpired()) {
            return false
        }

        val repository = ServiceLocator.getService(Repository::class.java) as Repository

        val response = repository.refreshAuthToken(refreshToken)
        when (response.status) {
            ResultStatus.SUCCESS -> {
                val data = response.data
                // A successful response that is missing any of these returns false without setting
                // reauthNeeded, unlike the ERROR and NO_INTERNET branches.
                if (data?.access_token == null || data.refresh_token == null || data.refreshTokenIssueTime == null) {
                    return false
                }

                // A missing issue time or lifetime is saved as 0; isExpired reads an issue time of
                // 0 as the epoch, so a 3600-second token issued at 0 expired one hour after the
                // epoch.
                tokenStore.saveAccessToken(
                    data.access_token,
                    data.accessTokenIssued ?: 0,
                    data.accessTokenExpiresInSeconds ?: 0
                )

                tokenStore.saveRefreshToken(
                    data.refresh_token,
                    data.refreshTokenIssueTime,
                    data.refreshTokenExpiresInSeconds ?: 0
                )

                return true
            }
            ResultStatus.ERROR -> {
                // ObservableBoolean changes notify bound views, so the flag is set on the main
                // dispatcher from this suspend function.
                withContext(Dispatchers.Main) {
                    reauthNeeded.set(true)
                }
            }
            ResultStatus.NO_INTERNET -> {
                Timber.d("No Network Connection Found")
                withContext(Dispatchers.Main) {
                    reauthNeeded.set(true)
                }
            }
        }

        return false
    }

    val uuid: String?
        get() = cachedUuid
            ?: (ServiceLocator.getService(TokenStore::class.java) as TokenStore).uuid

    fun isAccessTokenExpired(): Boolean {
        val store = ServiceLocator.getService(TokenStore::class.java) as TokenStore
        val issuedAt = store.accessTokenStartTime
        // A missing lifetime defaults to 0, so the token expires at its issue time.
        val inSeconds = store.accessTokenLifeInSeconds ?: 0L
        return isExpired(issuedAt, inSeconds)
    }

    /**
     * A stored refresh token that has not expired yet; biometric sign-in is offered only then.
     */
    fun hasValidRefreshToken(): Boolean {
        val store = ServiceLocator.getService(TokenStore::class.java) as TokenStore
        return !store.refreshToken.isNullOrBlank() && !isRefreshTokenExpired()
    }

    fun isRefreshTokenExpired(): Boolean {
        val store = ServiceLocator.getService(TokenStore::class.java) as TokenStore
        val issuedAt = store.refreshTokenStartTime
        val inSeconds = store.refreshTokenLifeInSeconds ?: 0L
        return isExpired(issuedAt, inSeconds)
    }

    fun saveTokens(
        accessToken: String,
        accessTokenLifeInSeconds: Long,
        refreshToken: String,
        refreshTokenLifeInSeconds: Long,
        accessTokenStartTime: Long,
        refreshTokenStartTime: Long,
        uuidIn: String,
    ) {
        // Cleared before the new pair is stored, on the calling thread.
        reauthNeeded.set(false)
        val store = ServiceLocator.getService(TokenStore::class.java) as TokenStore

        store.saveAccessToken(accessToken, accessTokenStartTime, accessTokenLifeInSeconds)
        store.saveRefreshToken(refreshToken, refreshTokenStartTime, refreshTokenLifeInSeconds)

        store.uuid = uuidIn
        cachedUuid = uuidIn
    }

    /**
     * Expired when now is strictly after issuedAt, in epoch milliseconds, plus lifeInSeconds; for
     * example, issuedAt 1,000,000 and a lifetime of 3600 give a cutoff of 4,600,000 ms. A null
     * issuedAt counts as 0. If the Instant arithmetic throws, the error is logged and the token is
     * reported as not expired.
     */
    private fun isExpired(issuedAt: Long?, lifeInSeconds: Long): Boolean {
        try {
            val issuedAtIn = issuedAt ?: 0
            val now = Instant.now()
            val expirationTime: Instant = Instant.ofEpochMilli(issuedAtIn)
            // Issue time shifted by the token lifetime, compared against the current time
            val compare = expirationTime.plusSeconds(lifeInSeconds)
            return now.isAfter(compare)
        } catch (e: Exception) {
            Timber.e(e, "issuedAt is out of range")
            return false
        }
    }

    /**
     * Read straight from the store on every access, with no in-memory cache.
     */
    val accessToken: String?
        get() = (ServiceLocator.getService(TokenStore::class.java) as TokenStore).accessToken

    val deviceId: String
        get() = (ServiceLocator.getService(TokenStore::class.java) as TokenStore).accessToken ?: ""
}
