package com.pridavex.gugal.common

import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object KeyDerivation {
    private const val ITERATIONS = 100_000
    private const val KEY_BITS = 256

    fun generateRandomSalt(): ByteArray {
        val salt = ByteArray(16)
        SecureRandom().nextBytes(salt)
        return salt
    }

    /**
     * Derives an AES key from the password and the salt's Base64 text. A password graded below
     * MEDIUM is refused.
     */
    fun generateHash(password: String, salt: String): ByteArray {
        if (PasswordCheck.gradeAsScore(password) < PasswordScore.MEDIUM) {
            throw SecurityException("password is too weak")
        }
        val spec = PBEKeySpec(password.toCharArray(), salt.toByteArray(), ITERATIONS, KEY_BITS)
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    }
}
