/*
 * Checks isValidPassword on one accepted sample and five rejected inputs, each missing one
 * requirement.
 */
package com.dratedex.myziply.base.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password rule of the sign-in credentials screen: 8+ characters, upper, lower and a digit. */
class PasswordRuleTest {

    @Test
    fun passwordNeedsEightCharactersWithUpperLowerAndDigit() {
        assertTrue("Brooks2024".isValidPassword())
        // Null, seven characters, no upper case, no lower case, no digit; each input doubles as
        // its own failure message.
        listOf(null, "Brook24", "brooks2024", "BROOKS2024", "BrooksBrooks").forEach {
            assertFalse(it, it.isValidPassword())
        }
    }
}
