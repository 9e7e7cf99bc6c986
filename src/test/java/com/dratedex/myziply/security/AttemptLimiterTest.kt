/*
 * Checks AttemptLimiter's rule of at most three starts within 30 minutes by writing attempt times
 * to the stored "timeList" before each limiter is built. A limiter takes its attempts from that
 * stored list, so the seeding has to come first.
 */
package com.dratedex.myziply.security

import com.dratedex.myziply.di.ServiceLocator
import com.dratedex.myziply.session.SharedPrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AttemptLimiterTest {

    private fun limiterWith(vararg minutesAgo: Long): AttemptLimiter {
        ServiceLocator.get(SharedPrefsStore::class.java)
            .saveList("timeList", minutesAgo.map { LocalDateTime.now().minusMinutes(it) })
        return AttemptLimiter()
    }

    @Test
    fun threeStartsInThirtyMinutesReachTheLimitUntilTheOldestLeavesTheWindow() {
        val limiter = limiterWith(12, 5)
        assertFalse(limiter.isLimitReached())
        assertEquals(0, limiter.getMinutesUntilNextAttempt())
        limiter.recordAttempt()
        assertTrue(limiter.isLimitReached())
        // The oldest attempt was 12 minutes ago and leaves the 30-minute window in 30 − 12 = 18
        // minutes.
        assertEquals(18, limiter.getMinutesUntilNextAttempt())
        // The limit survives a restart: a new limiter reads the stored attempts.
        assertTrue(AttemptLimiter().isLimitReached())

        // The entry from 31 minutes ago is already outside the window, so only two attempts count.
        val later = limiterWith(31, 12, 5)
        assertFalse(later.isLimitReached())
        later.recordAttempt()
        assertTrue(later.isLimitReached())
    }
}
