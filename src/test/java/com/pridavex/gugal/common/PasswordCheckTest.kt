/*
 * Checks how passwords are graded, and that key derivation refuses a password graded as weak.
 */
package com.pridavex.gugal.common

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordCheckTest {
    @Test
    fun gradesByLengthAndKindsOfCharacters() {
        // Each entry pairs a password with its expected grade, from empty up to a long mixed
        // passphrase. The password is the assertion message, so a failing case names itself.
        val grades = mapOf(
            "" to PasswordScore.VERY_WEAK,
            "abc" to PasswordScore.VERY_WEAK,
            "password" to PasswordScore.WEAK,
            "Password1" to PasswordScore.MEDIUM,
            "Str0ng&Secret" to PasswordScore.STRONG,
            "Very L0ng & Varied Passphrase" to PasswordScore.VERY_STRONG,
        )
        for ((password, grade) in grades) {
            assertEquals(password, grade, PasswordCheck.gradeAsScore(password))
        }
    }

    @Test(expected = SecurityException::class)
    fun weakPasswordGivesNoKey() {
        // "password" is graded WEAK above, and generateHash must throw SecurityException for it
        // instead of deriving a key.
        KeyDerivation.generateHash("password", "c2FsdA==")
    }
}
