package com.pridavex.gugal.viewmodel

/**
 * Defaults mean nothing loaded yet: no dialog, no error.
 */
data class BackupLoadState(
	val showSuccess: Boolean = false,
	val showPasswordDialog: Boolean = false,
	val error: BackupLoadError? = null,
	val password: String? = null,
	val json: String? = null
)
