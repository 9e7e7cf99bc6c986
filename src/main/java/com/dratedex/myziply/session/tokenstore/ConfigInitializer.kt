package com.dratedex.myziply.session.tokenstore

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the preferences that [EncryptedTokenStore] keeps its tokens in. Set up once at start,
 * before anything reads a token; until then [getSharedPreferences] returns null.
 */
object ConfigInitializer {
    private const val PREFERENCES_NAME = "token_store"
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Any Context works; each call opens the same private token_store file and replaces the held
     * reference.
     */
    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun getSharedPreferences(): SharedPreferences? = sharedPreferences
}
