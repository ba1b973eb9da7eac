/*
 * Writes every shared preference into a backup object serialized with Gson, optionally encrypted
 * with a password-derived AES key, and later restores such a backup into shared preferences.
 * Create and load progress are kept in two separate state flows, and setPassword writes to both.
 * Public entry points launch coroutines that move between the IO, Default and Main dispatchers;
 * preferences are always read on Main. Expected failures become error values in state rather than
 * propagating, and loading an encrypted backup without a password stops early with
 * passwordRequired set.
 */
package com.pridavex.gugal.viewmodel

import android.util.Base64
import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pridavex.gugal.Global
import com.pridavex.gugal.common.AESCrypt
import com.pridavex.gugal.common.KeyDerivation
import com.pridavex.gugal.common.PasswordCheck
import com.pridavex.gugal.common.PasswordScore
import com.pridavex.gugal.data.preferences.PreferenceBackup

import java.io.FileInputStream
import java.io.FileOutputStream

import javax.crypto.BadPaddingException

import kotlin.reflect.jvm.jvmName

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BackupUnifiedViewModel: ViewModel() {
    private val _createState = MutableStateFlow(BackupCreateState())
    val createState = _createState.asStateFlow()

    /**
     * Internal rather than private, so code elsewhere in the module can update load state
     * directly.
     */
    internal val _loadState = MutableStateFlow(BackupLoadState())
    val loadState = _loadState.asStateFlow()

    fun setEncrypt(value: Boolean) {
        _createState.update { it.copy(encrypt = value) }
    }

    /**
     * One password serves both flows, so the same entry both encrypts a new backup and decrypts a
     * loaded one.
     */
    fun setPassword(value: String) {
        _createState.update { it.copy(password = value) }
        _loadState.update { it.copy(password = value) }
    }

    /**
     * Copies SharedPreferences.all into a read-only map; values keep their stored runtime types.
     */
    private fun flattenSharedPrefs(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        for (entry in Global.sharedPreferences.all) {
            map[entry.key] = entry.value
        }
        return map.toMap()
    }

    /**
     * Both branches tag the backup with 2 and "0.9". Without encryption the map is stored as is.
     * With encryption the map becomes JSON, a fresh random salt is Base64-encoded without line
     * wraps, and the hash of password and salt keys AES. The stored string has four
     * comma-separated fields: algorithm, salt, ciphertext, IV. Because the salt is new each time,
     * the same password gives a different key for every backup.
     */
    private suspend fun getBackupObject(): PreferenceBackup {
        return withContext(Dispatchers.Default) {
            val password = createState.value.password
            if (!createState.value.encrypt) {
                val map = withContext(Dispatchers.Main) { flattenSharedPrefs() }
                return@withContext PreferenceBackup(2, "0.9", map)
            }

            // startBackupAsync matches this exact message to report NO_PASSWORD, so the text must
            // not change.
            if (password == null) {
                throw NullPointerException("Encrypted object requested but password is null")
            }

            val prefs = withContext(Dispatchers.Main) { flattenSharedPrefs() }
            val prefsJson = Gson().toJson(prefs)
            val salt = KeyDerivation.generateRandomSalt().let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }
            val hash = KeyDerivation.generateHash(password, salt)
            val crypt = AESCrypt(hash)
            val result = crypt.encrypt(prefsJson)
            val serialized = "${crypt.ALGORITHM},$salt,${result.result},${result.iv}"
            return@withContext PreferenceBackup(2, "0.9", encryptedPreferences = serialized)
        }
    }

    private suspend fun startBackupAsync(stream: FileOutputStream) {
        withContext(Dispatchers.IO) {
            // Clears any earlier success before the attempt, so a stale true is never shown for a
            // failed run.
            _createState.update { it.copy(success = false) }
            try {
                val backupObj = getBackupObject()
                val json = Gson().toJson(backupObj)
                val bytes = json.toByteArray()
                // The stream is written but not closed here; the caller owns it.
                stream.write(bytes)
                _createState.update { it.copy(success = true) }
            } catch (ex: SecurityException) {
                // Only a SecurityException with exactly this message becomes BAD_PASSWORD; any
                // other one propagates out of the coroutine.
                if (ex.message != "password is too weak") throw ex
                _createState.update { it.copy(success = false, error = BackupCreateError.BAD_PASSWORD) }
            } catch (ex: NullPointerException) {
                if (ex.message != "Encrypted object requested but password is null") throw ex
                _createState.update { it.copy(success = false, error = BackupCreateError.NO_PASSWORD) }
            }
        }
    }

    /**
     * Fire-and-forget: the outcome is visible only through createState, and the job is cancelled
     * when the view model is cleared.
     */
    fun startBackup(stream: FileOutputStream) {
        viewModelScope.launch {
            startBackupAsync(stream)
        }
    }

    /**
     * Called after the UI has shown success, so the same success is not reported again.
     */
    fun createSuccessShown() {
        _createState.update { it.copy(success = false) }
    }

    fun loadCleanup() {
        _loadState.update {
            it.copy(loaded = false, error = null, password = null, json = null)
        }
    }

    /**
     * Example: with encrypt on and password "", the result is NO_PASSWORD; with a password graded
     * below MEDIUM, it is BAD_PASSWORD. With encrypt off, any password passes.
     */
    internal fun getPasswordError(): BackupCreateError? {
        val password = createState.value.password
        if (!createState.value.encrypt) {
            return null
        }

        if (password == null || password == "") {
            return BackupCreateError.NO_PASSWORD
        }

        val score = PasswordCheck.gradeAsScore(password)
        if (score < PasswordScore.MEDIUM) {
            return BackupCreateError.BAD_PASSWORD
        }

        return null
    }

    fun checkPassword() {
        _createState.update {
            it.copy(error = getPasswordError())
        }
    }

    /**
     * Each entry is written with the putter that matches its runtime type. A Double is stored as a
     * Float, so 2.5 is written as 2.5f.
     */
    internal suspend fun loadPreferencesFromMap(map: Map<String, Any?>) {
        withContext(Dispatchers.IO) {
            // commit = false makes the edit use apply. If an entry throws inside the block, the
            // editor is never applied, so none of the entries in the map are saved.
            Global.sharedPreferences.edit(commit = false) {
                for (entry in map) {
                    when (entry.value) {
                        is Int -> putInt(entry.key, entry.value as Int)
                        is String -> putString(entry.key, entry.value as String)
                        is Boolean -> putBoolean(entry.key, entry.value as Boolean)
                        is Long -> putLong(entry.key, entry.value as Long)
                        is Float -> putFloat(entry.key, entry.value as Float)
                        is Double -> putFloat(entry.key, (entry.value as Double).toFloat())
                        is ArrayList<*> -> {
                            // Only the first element decides the list's type. For example,
                            // ["a","b"] becomes a string set {a, b}, [] becomes an empty string
                            // set, and [1] throws.
                            val arr = entry.value as ArrayList<*>
                            val v = arr.firstOrNull()
                            if (v is String) {
                                val newv = mutableSetOf<String>()
                                for (item in arr) {
                                    // A later non-String element after a String first element
                                    // fails on this cast.
                                    val itemStr = item as String
                                    newv.add(itemStr)
                                }
                                putStringSet(entry.key, newv)
                            } else if (arr.size == 0) {
                                // empty preference, which could be any type...
                                // let's just use an empty stringset
                                putStringSet(entry.key, setOf())
                            } else {
                                throw IllegalStateException("preference ${entry.key} has a value of unknown type ${entry.value!!::class.simpleName} (${entry.value!!::class.jvmName})")
                            }
                        }
                        // Null values are skipped, so the existing value for that key stays in
                        // place.
                        null -> {}
                        else -> throw IllegalStateException("preference ${entry.key} has a value of unknown type ${entry.value!!::class.simpleName} (${entry.value!!::class.jvmName})")
                    }
                }
            }
            // Runs after the edit block, so the check sees the imported map even though the apply
            // may still be pending.
            postValidatePrefs(map)
        }
    }

    private suspend fun raiseBackupError(error: BackupLoadError) {
        withContext(Dispatchers.Default) {
            _loadState.update {
                it.copy(error = error)
            }
        }
    }

    /**
     * If the map names a serpProvider that is not in Global.allSerpProviders, the key is removed
     * and UNKNOWN_SERP_PROVIDER is reported. Nothing is thrown, so the load still counts as
     * successful: loaded becomes true while the error is set.
     */
    private suspend fun postValidatePrefs(map: Map<String, Any?>) {
        // drop a SERP provider this build doesn't know about
        if (!map.containsKey("serpProvider")) { return }
        if (Global.allSerpProviders.contains(map["serpProvider"])) { return }
        Global.sharedPreferences.edit {
            remove("serpProvider")
        }
        raiseBackupError(BackupLoadError.UNKNOWN_SERP_PROVIDER)
    }

    /**
     * Returns true only if loadPreferences finishes without an exception. The catch order matters:
     * IllegalStateException and BadPaddingException must come before the general Exception clause,
     * which would otherwise swallow them as BAD_FILE.
     */
    private suspend fun loadPreferencesWithUIErrors(backup: PreferenceBackup): Boolean {
        try {
            loadPreferences(backup = backup)
        } catch (cause: IllegalStateException) {
            // A missing-password message maps to WRONG_PASSWORD; any other IllegalStateException,
            // such as an unknown preference type, maps to BAD_FILE.
            if (cause.message?.startsWith("preferences are encrypted but no password") == true) {
                _loadState.update { it.copy(error = BackupLoadError.WRONG_PASSWORD) }
            } else {
                Log.w("gugal.backup", "lp fail: ${cause.message ?: "(null message)"}")
                _loadState.update {
                    it.copy(error = BackupLoadError.BAD_FILE)
                }
            }
            return false
        } catch (cause: BadPaddingException) {
            // a failed decryption is reported as a wrong password
            Log.e("gugal.backup", "received BPE (bad pw?) ${cause.message ?: "(null message)"}")
            _loadState.update {
                it.copy(error = BackupLoadError.WRONG_PASSWORD)
            }
            return false
        } catch (cause: Exception) {
            Log.e("gugal.backup", "unknown exception!")
            Log.e("gugal.backup", cause.message ?: "(null message)")
            _loadState.update {
                it.copy(error = BackupLoadError.BAD_FILE)
            }
            return false
        }
        return true
    }

    private suspend fun loadPreferences(backup: PreferenceBackup) {
        withContext(Dispatchers.IO) {
            applyPreferences(backup, this@BackupUnifiedViewModel)
        }
    }

    /**
     * This overload, chosen by its stream parameter, reads an existing backup rather than building
     * a new one.
     */
    private suspend fun getBackupObject(stream: FileInputStream): PreferenceBackup {
        return withContext(Dispatchers.Default) {
            readBackupObject(stream, this@BackupUnifiedViewModel)
        }
    }

    private suspend fun loadBackupAsync(stream: FileInputStream) {
        withContext(Dispatchers.IO) {
            _loadState.update {
                it.copy(loaded = false)
            }
            val backup = getBackupObject(stream)
            // An encrypted backup with no password entered applies nothing and only flags
            // passwordRequired.
            if (backup.encryptedPreferences != null && loadState.value.password == null) {
                _loadState.update {
                    it.copy(loaded = false, passwordRequired = true)
                }
                return@withContext
            }

            val result = loadPreferencesWithUIErrors(backup)
            _loadState.update {
                // The JSON is cleared after every completed attempt, whether it succeeded or
                // failed.
                it.copy(loaded = result, json = null)
            }
        }
    }

    fun loadBackup(stream: FileInputStream) {
        viewModelScope.launch {
            loadBackupAsync(stream)
        }
    }

    private suspend fun loadSavedBackupAsync() {
        withContext(Dispatchers.IO) {
            _loadState.update {
                it.copy(loaded = false)
            }
            // Parses the JSON string kept in load state and runs it through the same
            // apply-and-report path as loadBackupAsync.
            val json = _loadState.value.json
            val backupObj = Gson().fromJson(json, PreferenceBackup::class.java)
            val result = loadPreferencesWithUIErrors(backupObj)
            _loadState.update {
                it.copy(loaded = result)
            }
        }
    }

    fun loadSavedBackup() {
        viewModelScope.launch {
            loadSavedBackupAsync()
        }
    }
}
