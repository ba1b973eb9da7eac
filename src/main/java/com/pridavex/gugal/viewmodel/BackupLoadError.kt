/*
 * Reasons why loading a backup can fail, reported through BackupLoadState.error.
 */
package com.pridavex.gugal.viewmodel

enum class BackupLoadError
{
	WRONG_PASSWORD, BAD_FILE, UNKNOWN_SERP_PROVIDER
}
