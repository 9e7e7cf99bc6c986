/*
 * Limits how many attempts can be made in a time window, with a default of 3 attempts per 30
 * minutes. Attempt times are loaded from `SharedPrefsStore` when the object is built and saved
 * again after each change. Every public method first drops the expired times, so its answer always
 * reflects the current window.
 */
package com.dratedex.myziply.security

import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.SharedPrefsStore
import timber.log.Timber
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class AttemptLimiter(private var maxAttempts : Int = 3, private var windowMinutes : Long = 30) {
    private val storageKey = "timeList"
    private val store: SharedPrefsStore = ServiceLocator.get(SharedPrefsStore::class.java)
    private var timestamps: MutableList<LocalDateTime> = store.getList(storageKey).toMutableList()
    
    // Keeps only the attempts made within the last windowMinutes and persists the result
    private fun pruneExpired() {
        // An entry made exactly at the cutoff is not after it, so it is removed.
        val cutoff = LocalDateTime.now().minusMinutes(windowMinutes)
        timestamps = timestamps.filter {
            if(it.isAfter(cutoff)) {
                true
            } else {
                Timber.d("TimeStamp Removed $it")
                false
            }
        }.toMutableList()
		
        store.saveList(storageKey, timestamps)
    }
    
    fun recordAttempt() {
        // The time is taken before pruning, so the saved time is when the call began.
        val currentTimeStamp = LocalDateTime.now()
        pruneExpired()
        // Once the limit is reached, further attempts are not recorded, so a full window never
        // grows past maxAttempts entries.
        if (timestamps.size < maxAttempts) {
            timestamps.add(currentTimeStamp)
            Timber.d("TimeStamp Added ${currentTimeStamp.toLocalTime()}")
            store.saveList(storageKey, timestamps)
        }
    }
    
    fun getMinutesUntilNextAttempt(): Long {
        pruneExpired()
        return if (timestamps.isEmpty() || timestamps.size < 3) {
            Timber.d("Zero Minutes Left Until Next Allowed Attempt")
            0
        } else {
            // The first entry is the oldest, since entries are appended in order. `until` counts
            // whole minutes and drops any remainder. For example, with a 30-minute window and an
            // oldest entry 12.7 minutes old, this gives 30 - 12 = 18.
            timestamps.firstOrNull()?.let {
                val timeLeft = windowMinutes - it.until(LocalDateTime.now(), ChronoUnit.MINUTES)
                Timber.d("$timeLeft Minutes Left Until Next Allowed Attempt")
                timeLeft
            } ?: 0
        }
    }
    
    fun isLimitReached(): Boolean {
        pruneExpired()
        return timestamps.size >= maxAttempts
    }
    
}
