package com.dratedex.myziply.session.tokenstore

/**
 * An interface used to manage the retrieval and storage of tokens and other information in a
 * data store.
 */
interface TokenStore {

    /**
     * Start times and lifetimes are read back as 0 when never saved, not as null; null only
     * signals a read failure.
     */
    val accessToken: String?
    val accessTokenStartTime : Long?
    val accessTokenLifeInSeconds : Long?

    val refreshToken: String?
    val refreshTokenStartTime : Long?
    val refreshTokenLifeInSeconds : Long?

    var uuid : String?

    var ecoServiceAddress : String?

    var firstLogin : String?

    /**
     * Stores the first onboarding flag.
     *
     * @param firstOnboarding The flag to be stored.
     */
    fun setFirstOnboarding(firstOnboarding: Boolean)

    /**
     * Saves an access token to storage.
     *
     * @param accessToken The securitity access token.
     * @param startTime The time the token was received from the token issuer.
     * @param lifeInSeconds The number of seconds for which the token is valid.
     */
    fun saveAccessToken(accessToken: String, startTime: Long, lifeInSeconds: Long)

    /**
     * Saves a refresh token to storage.
     *
     * @param secretValue The refresh string.
     * @param startTime The time that the refresh token was issued.
     * @param lifeInSeconds The number of seconds for which the refresh is valid.
     */
    fun saveRefreshToken(secretValue: String, startTime: Long, lifeInSeconds: Long)

    /**
     * Saves a uid to storage, using the uid itself as the key.
     *
     * @param uid The uid to be stored.
     */
    fun saveSessionSecret(uid: String)

    /**
     * Saves a uid to storage, using the uid itself as the key.
     *
     * @param uid The UID of the user to be stored.
     */
    fun saveUid(uid : String)

    /**
     * Returns a string associated with the given key.
     *
     * @param key The key of the value to be retrieved.
     * @return The string for the given key, or null.
     */
    fun getStringForKey(key: String) : String?

    /**
     * Returns the string stored under the given UID.
     *
     * @param uid The uid under which the value is stored.
     * @return The string for the given UID, or null.
     */
    fun getStringForUid(uid: String): String?
}
