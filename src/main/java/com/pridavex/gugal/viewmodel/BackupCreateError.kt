/*
 * Errors shown on the backup screen: no password entered, or too weak.
 */
package com.pridavex.gugal.viewmodel

enum class BackupCreateError
{
	NO_PASSWORD, BAD_PASSWORD
}
