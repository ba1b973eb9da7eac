package com.pridavex.gugal.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.pridavex.gugal.common.AESCrypt
import com.pridavex.gugal.common.KeyDerivation
import com.pridavex.gugal.data.preferences.PreferenceBackup
import java.io.FileInputStream
import javax.crypto.BadPaddingException
import kotlinx.coroutines.flow.update

/**
 * Reads the file's JSON and keeps it in the load state, so that loadSavedBackup can finish once a
 * password is set. A file that holds no backup gives an empty one, which applyPreferences refuses.
 */
internal fun readBackupObject(stream: FileInputStream, viewModel: BackupUnifiedViewModel): PreferenceBackup {
	val json = stream.bufferedReader().use { it.readText() }
	viewModel._loadState.update { it.copy(json = json) }
	val backup = try {
		Gson().fromJson(json, PreferenceBackup::class.java)
	} catch (e: JsonParseException) {
		null
	}
	return backup ?: PreferenceBackup(0, "")
}

/**
 * Applies the plain preferences, or decrypts "algorithm,salt,ciphertext,iv" with the load state's
 * password and applies those. A password too weak to have made a backup is a wrong one.
 */
internal suspend fun applyPreferences(backup: PreferenceBackup, viewModel: BackupUnifiedViewModel) {
	val encrypted = backup.encryptedPreferences
	if (encrypted == null) {
		viewModel.loadPreferencesFromMap(backup.preferences ?: throw IllegalStateException("backup holds no preferences"))
		return
	}
	val password = viewModel.loadState.value.password
		?: throw IllegalStateException("preferences are encrypted but no password is set")
	val parts = encrypted.split(",")
	if (parts.size != 4) {
		throw IllegalStateException("encrypted preferences have ${parts.size} parts, not 4")
	}
	val (algorithm, salt, result, iv) = parts
	val crypt = try {
		AESCrypt(KeyDerivation.generateHash(password, salt))
	} catch (e: SecurityException) {
		throw BadPaddingException(e.message)
	}
	if (algorithm != crypt.ALGORITHM) {
		throw IllegalStateException("unknown algorithm $algorithm")
	}
	val json = crypt.decrypt(result, iv)
	val map: Map<String, Any?> = Gson().fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
	viewModel.loadPreferencesFromMap(map)
}
