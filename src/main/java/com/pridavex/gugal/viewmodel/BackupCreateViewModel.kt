/*
 * Builds a JSON backup of the shared preferences and writes it to a caller-supplied stream,
 * encrypting it with a password when asked. setEncrypt and setPassword fill the UI state,
 * startBackup reads it through startBackupAsync, and getBackupObject assembles a plain or
 * encrypted PreferenceBackup. Results come back as the state's success and error fields.
 * checkPassword lets the UI validate the input before a backup starts.
 */
package com.pridavex.gugal.viewmodel

import android.util.Base64

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pridavex.gugal.Global
import com.pridavex.gugal.common.AESCrypt
import com.pridavex.gugal.common.KeyDerivation
import com.pridavex.gugal.common.PasswordCheck
import com.pridavex.gugal.common.PasswordScore
import com.pridavex.gugal.data.preferences.PreferenceBackup

import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
class BackupCreateViewModel: ViewModel()
{
	private val _uiState = MutableStateFlow(BackupCreateState())
	val uiState: StateFlow<BackupCreateState> = _uiState.asStateFlow()

	fun setEncrypt(value: Boolean)
	{
		_uiState.update { it.copy(encrypt = value) }
	}

	fun setPassword(value: String)
	{
		_uiState.update { it.copy(password = value) }
	}

	@Throws
	fun flattenSharedPrefs(): Map<String,Any?>
	{
		// A LinkedHashMap keeps the iteration order of the preference map.
		val flat: MutableMap<String, Any?> = LinkedHashMap()
		val sharedPreferenceEntries = Global.sharedPreferences.all

		for ((key, value) in sharedPreferenceEntries)
		{
			flat[key] = value
		}
		return flat.toMap()
	}

	@Throws(Exception::class)
	private suspend fun getBackupObject(): PreferenceBackup
			= withContext(Dispatchers.Default) {
		val password = uiState.value.password
		if (!uiState.value.encrypt)
		{
			// Preferences are read on the main dispatcher, and the result comes back to Default
			// for serialization and encryption.
			val prefs = withContext(Dispatchers.Main) {
				flattenSharedPrefs()
			}
			PreferenceBackup(2, "0.9", prefs)
		}
		else
		{
			if (password == null)
			{
				// startBackupAsync matches this exact message to report NO_PASSWORD, so changing
				// the text breaks that mapping.
				throw NullPointerException("Encrypted object requested but password is null")
			}

			val prefs = withContext(Dispatchers.Main) {
				flattenSharedPrefs()
			}
			val json = Gson().toJson(prefs)

			// Each backup gets a fresh random salt, encoded without line breaks so it fits in one
			// comma-separated field.
			val salt = Base64.encodeToString(KeyDerivation.generateRandomSalt(), Base64.NO_WRAP)
			val hash = KeyDerivation.generateHash(password, salt)
			val crypt = AESCrypt(hash)
			val encrypted = crypt.encrypt(json)

			// Stored as "algorithm,salt,ciphertext,iv"
			val data =
					crypt.ALGORITHM + "," + salt + "," +
						encrypted.result + "," + encrypted.iv

			// An encrypted backup leaves the preference map null and carries only the packed
			// string.
			PreferenceBackup(2, "0.9", null, data)
		}
	}

	@Throws
	private suspend fun startBackupAsync(stream: FileOutputStream)
			= withContext(Dispatchers.IO) {
		// Clearing success first means an earlier success is not left showing if this attempt
		// fails.
		_uiState.update { it.copy(success = false) }
		try
		{
			val backup = getBackupObject()
			val json = Gson().toJson(backup)

			stream.write(json.toByteArray())
			_uiState.update { it.copy(success = true) }
		}
		catch (e: SecurityException)
		{
			// Only this exact message becomes BAD_PASSWORD, and any other SecurityException
			// propagates out of the coroutine.
			if(e.message != "password is too weak")
			{
				throw e
			}
			_uiState.update {
				it.copy(
					success = false,
					error = BackupCreateError.BAD_PASSWORD
				)
			}
		}
		catch(e: NullPointerException)
		{
			if(e.message != "Encrypted object requested but password is null")
			{
				throw e
			}
			_uiState.update {
				it.copy(
					success = false,
					error = BackupCreateError.NO_PASSWORD
				)
			}
		}
	}

	fun startBackup(stream: FileOutputStream)
	{
		viewModelScope.launch { startBackupAsync(stream) }
	}

	fun successShown()
	{
		_uiState.update { it.copy(success = false) }
	}

	/**
	 * Returns null when encryption is off or the password passes, so an encrypted backup with a
	 * null password yields NO_PASSWORD.
	 */
	fun checkPassword() : BackupCreateError?
	{
		val password : String? = uiState.value.password
		if(!uiState.value.encrypt) {
			return null
		}
		else if(password == null) {
			return BackupCreateError.NO_PASSWORD
		}
		else if(PasswordCheck.gradeAsScore(password) < PasswordScore.MEDIUM) {
			return BackupCreateError.BAD_PASSWORD
		}
		return null
	}
}
