/*
 * Encrypts strings with AES-GCM under one fixed key and decrypts them again, carrying ciphertext
 * and IV as Base64 text without line breaks.
 */
package com.pridavex.gugal.common

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES in GCM mode: a wrong key fails the tag check with AEADBadTagException, a BadPaddingException.
 */
class AESCrypt(key: ByteArray) {
    /**
     * Public because applyPreferences compares the algorithm named in a backup with it.
     */
    val ALGORITHM = "AES/GCM/NoPadding"

    private val key = SecretKeySpec(key, "AES")

    class Encrypted(val result: String, val iv: String)

    fun encrypt(text: String): Encrypted {
        val cipher = Cipher.getInstance(ALGORITHM)
        // No IV is passed, so the provider generates one; it is read back from cipher.iv and is
        // needed to decrypt.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val result = cipher.doFinal(text.toByteArray())
        return Encrypted(Base64.encodeToString(result, Base64.NO_WRAP), Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
    }

    fun decrypt(result: String, iv: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        // Decryption needs the same IV as encryption and checks a 128-bit tag.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
        return String(cipher.doFinal(Base64.decode(result, Base64.NO_WRAP)))
    }
}
