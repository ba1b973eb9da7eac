/*
 * Immutable state for restoring a backup, whose defaults mean nothing is loaded yet.
 */
package com.pridavex.gugal.viewmodel

data class BackupLoadState(
	val loaded: Boolean = false,
	val passwordRequired: Boolean = false,
	val error: BackupLoadError? = null,
	val password: String? = null,
	val json: String? = null
)
