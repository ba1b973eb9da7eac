package com.pridavex.gugal.data.preferences

// A backup file's content: the plain preferences, or the encrypted ones as "algorithm,salt,ciphertext,iv".
data class PreferenceBackup(
    val version: Int,
    val appVersion: String,
    val preferences: Map<String, Any?>? = null,
    val encryptedPreferences: String? = null
)
