/*
 * Reads and writes tokens, their start times and lifetimes, and other session strings in the
 * SharedPreferences returned by ConfigInitializer, fetched anew on every access. Every getter and
 * setter follows the same pattern. A null preferences object makes reads yield null and writes do
 * nothing. A RuntimeException is passed to handleError with 123 for reads or 124 for writes, then
 * logged through Timber because handleError returns false. Callers obtain the shared object from
 * getInstance.
 */
package com.dratedex.myziply.session.tokenstore

import android.content.SharedPreferences

import timber.log.Timber

/**
 * A [TokenStore] backed by the preferences provided by [ConfigInitializer].
 */
class EncryptedTokenStore : TokenStore {

    /**
     * A null preferences object short-circuits the call, so the getter returns null without
     * reaching the catch.
     */
    override val refreshToken: String?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getString("RefreshToken", null)
            } catch (error2: RuntimeException) {
                // handleError is an extension on the nullable type, so it runs even when prefs is
                // null. Its false result sends every caught exception to the log, and the getter
                // then returns null.
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }

    override val accessTokenStartTime: Long?
        get() {
            val prefs = getPrefs()
            return try {
                // The 0L default means a missing start time reads as 0, not null. Null comes only
                // from absent preferences or a caught exception, so a result of 0 means nothing
                // was saved or 0 was saved.
                prefs?.getLong("AccessTokenStartTime", 0L)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }

    /**
     * This reads the key that saveRefreshToken writes, so it stays 0 until a refresh token has
     * been saved.
     */
    override val refreshTokenStartTime: Long?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getLong("RefreshTokenStartTime", 0L)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }

    /**
     * The same 0L-for-absent rule applies, so an unsaved lifetime reads as 0 seconds.
     */
    override val accessTokenLifeInSeconds: Long?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getLong("AccessTokenLifeInSeconds", 0L)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }

    override val refreshTokenLifeInSeconds: Long?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getLong("RefreshTokenLifeInSeconds", 0L)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }

    /**
     * The key must match the one saveAccessToken writes. The getter returns null both when no
     * token was saved and when reading failed.
     */
    override val accessToken: String?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getString("AccessToken", null)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }

    /**
     * Saves an access token to storage.
     *
     * @param accessToken The securitity access token.
     * @param startTime The time the token was received from the token issuer.
     * @param lifeInSeconds The number of seconds for which the token is valid.
     */
    override fun saveAccessToken(accessToken: String, startTime: Long, lifeInSeconds: Long) {
        // Each value goes through its own edit and apply. If prefs is null, the whole call does
        // nothing and logs nothing.
        val prefs = getPrefs()
        try {
            prefs?.edit()?.putString("AccessToken", accessToken)?.apply()
            prefs?.edit()?.putLong("AccessTokenStartTime", startTime)?.apply()
            prefs?.edit()?.putLong(
                "AccessTokenLifeInSeconds", lifeInSeconds)?.apply()
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(124, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
        }
    }

    /**
     * Saves a refresh token to storage.
     *
     * @param secretValue The refresh string.
     * @param startTime The time that the refresh token was issued.
     * @param lifeInSeconds The number of seconds for which the refresh is valid.
     */
    override fun saveRefreshToken(secretValue: String, startTime: Long, lifeInSeconds: Long) {
        val prefs = getPrefs()
        try {
            // This uses the same three-write pattern as saveAccessToken, under the Refresh keys
            // that the refresh getters read.
            prefs?.edit()?.putString("RefreshToken", secretValue)?.apply()
            prefs?.edit()?.putLong("RefreshTokenStartTime", startTime)?.apply()
            prefs?.edit()?.putLong("RefreshTokenLifeInSeconds", lifeInSeconds)?.apply()
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(124, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
        }
    }

    /**
     * Saves a uid to storage, using the uid itself as the key.
     *
     * @param uid The uid to be stored.
     */
    override fun saveSessionSecret(uid: String) {
        val prefs = getPrefs()
        try {
            // Key and value are both uid, so saving "a1" stores "a1" under "a1" and
            // getStringForUid("a1") returns "a1". A uid equal to a fixed key such as "UUID"
            // replaces that entry.
            prefs?.edit()?.putString(uid, uid)?.apply()
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(124, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
        }
    }

    /**
     * Saves a uid to storage, using the uid itself as the key.
     *
     * @param uid The UID of the user to be stored.
     */
    override fun saveUid(uid : String) {
        val prefs = getPrefs()
        try {
            // This is the same write as saveSessionSecret, so both methods store into one set of
            // entries, readable with getStringForUid or getStringForKey.
            prefs?.edit()?.putString(uid, uid)?.apply()
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(124, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
        }
    }

    /**
     * The getter and setter share the EcoServiceAddress key. Setting null removes the entry, so
     * the getter then returns null.
     */
    override var ecoServiceAddress: String?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getString("EcoServiceAddress", null)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }
        set(address) {
            val prefs = getPrefs()
            try {
                prefs?.edit()?.putString("EcoServiceAddress", address)?.apply()
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(124, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
            }
        }

    /**
     * UUID is a fixed key, so getStringForKey("UUID") returns the same value as this getter.
     */
    override var uuid: String?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getString("UUID", null)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }
        set(secretValue) {
            val prefs = getPrefs()
            try {
                prefs?.edit()?.putString("UUID", secretValue)?.apply()
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(124, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
            }
        }

    /**
     * The value is stored as text rather than a boolean, so whatever string the caller sets comes
     * back unchanged.
     */
    override var firstLogin: String?
        get() {
            val prefs = getPrefs()
            return try {
                prefs?.getString("FirstLogin", null)
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(123, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
                null
            }
        }
        set(value) {
            val prefs = getPrefs()
            try {
                prefs?.edit()?.putString("FirstLogin", value)?.apply()
            } catch (error2: RuntimeException) {
                if (!prefs.handleError(124, error2.cause)) {
                    Timber.e(error2, "Failed to handle exception")
                }
            }
        }

    /**
     * The value is stored as a boolean, so getStringForKey("FirstOnboarding") makes getString
     * throw ClassCastException. That exception is a RuntimeException, so the read's catch logs it
     * and returns null.
     */
    override fun setFirstOnboarding(firstOnboarding: Boolean) {
        val prefs = getPrefs()
        try {
            prefs?.edit()?.putBoolean("FirstOnboarding", firstOnboarding)?.apply()
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(124, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
        }
    }

    /**
     * Looks up the entry saved by saveUid or saveSessionSecret and returns null if that uid was
     * never saved.
     */
    override fun getStringForUid(uid: String): String? {
        val prefs = getPrefs()
        return try {
            prefs?.getString(uid, null)
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(123, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
            null

        }
    }

     /**
      * Reads any string entry, including fixed keys such as "EcoServiceAddress" and uid-keyed
      * entries alike.
      */
     override fun getStringForKey(key: String): String? {
         val prefs = getPrefs()
        return try {
            prefs?.getString(key, null)
        } catch (error2: RuntimeException) {
            if (!prefs.handleError(123, error2.cause)) {
                Timber.e(error2, "Failed to handle exception")
            }
            null

        }
    }

    /**
     * Returns whether the given failure was handled; no failure is handled here.
     *
     * @param failureCode 123 for a failed read, 124 for a failed write.
     * @param error The throwable that caused the failure or `null`.
     */
    private fun SharedPreferences?.handleError(failureCode: Int, error: Throwable?): Boolean {
        return false
    }

    /**
     * Nothing is cached here, so every property reflects ConfigInitializer's current result, which
     * may be null.
     */
    private fun getPrefs(): SharedPreferences? {
        return ConfigInitializer.getSharedPreferences()
    }

    companion object {
        @Volatile
        private var sInstance: EncryptedTokenStore? = null

        fun getInstance(): EncryptedTokenStore? {
            // A non-null cached instance is returned without locking. Otherwise a new store is
            // built and cached inside the lock.
            return sInstance ?: synchronized(this) {
                val instance = EncryptedTokenStore()
                sInstance = instance
                return@synchronized instance
            }
        }

    }
}
