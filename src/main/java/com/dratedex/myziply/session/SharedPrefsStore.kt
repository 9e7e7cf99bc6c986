package com.dratedex.myziply.session

import android.app.Application
import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber
import org.threeten.bp.LocalDateTime

/**
 * Utility class provided for storing and retrieving values in shared preferences.
 */
class SharedPrefsStore(application: Application) {

    private val moshi = Moshi.Builder().build()
    private val listAdapter: JsonAdapter<Array<LocalDateTime>> =
        moshi.adapter(Array<LocalDateTime>::class.java)
    /**
     * All keys of this class and of SharedPrefsSessionState share this one private file, so key
     * names must stay distinct.
     */
    private val sharedPreferences = application.getSharedPreferences(
        "com.dratedex.myziply", Context.MODE_PRIVATE)

    /**
     * Stores a string key/value pair into shared preferences.
     *
     * @param id
     * @param value
     */
    fun saveString(id: String, value: String?) {
        // apply() writes asynchronously; a read right after sees the new value from memory, but a
        // crash before the disk write can lose it.
        sharedPreferences.edit().putString(id, value).apply()
    }

    /**
     * Stores a list of date-times into shared preferences as JSON.
     *
     * @param id
     * @param localDateTimeList
     */
    fun saveList(id: String, localDateTimeList: List<LocalDateTime>) {
        val list = listAdapter.toJson(localDateTimeList.toTypedArray())
        // An empty input list still serialises to "[]", which is not empty, so it is stored too.
        if (!list.isNullOrEmpty()) {
            try {
                sharedPreferences.edit().putString(id, list).apply()
            } catch (e: Exception) {
                Timber.d(e, "Failed to save list")
            }
        }
    }

    /**
     * Retrieves a list of date-times from shared preferences.
     *
     * @param id
     * @return The stored list, or an empty list if none could be read.
     */
    fun getList(id: String): List<LocalDateTime> {
        // Missing key and empty string are treated alike and yield an empty list.
        val listString = sharedPreferences.getString(id, "")
        val list = ArrayList<LocalDateTime>()
        if (!listString.isNullOrEmpty()) {
            try {
                // Malformed JSON is caught below and also yields an empty list instead of
                // throwing.
                return listAdapter.fromJson(listString)?.asList() ?: arrayListOf()
            } catch (e: Exception) {
                Timber.d(e, "Failed retrieve list")
            }
        }

        return list
    }

    /**
     * Retrieves a string value from shared preferences.
     *
     * @param id
     * @return The stored string, or null if absent.
     */
    fun getString(id: String): String? {
        return sharedPreferences.getString(id, null)
    }

    /**
     * Stores a boolean key/value pair into shared preferences.
     *
     * @param id
     * @param value
     */
    fun saveBoolean(id: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(id, value).apply()
    }

    /**
     * Retrieves a boolean value from shared preferences.
     *
     * @param id
     * @return The stored boolean, or false if absent.
     */
    fun getBoolean(id: String): Boolean {
        return sharedPreferences.getBoolean(id, false)
    }


    /**
     * Clears the remember-me status and the last network status.
     */
    fun clearSessionStatus() {
        // Two separate edits, so the pair is not cleared atomically; putString with null removes
        // the key.
        sharedPreferences.edit().putString("remember_me_status", null).apply()
        sharedPreferences.edit().putString("lastNetworkStatus", null).apply()
    }
}
