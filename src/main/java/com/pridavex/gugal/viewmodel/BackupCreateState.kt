/*
 * Backup screen state; defaults: unencrypted, no password, no success, no error.
 */
package com.pridavex.gugal.viewmodel

data class BackupCreateState(
	val encrypt: Boolean = false,
	val password: String? = null,
	val success: Boolean = false,
	val error: BackupCreateError? = null
)
