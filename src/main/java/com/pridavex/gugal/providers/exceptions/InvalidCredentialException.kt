/*
 * Deprecated exception that always carries the fixed message "Invalid credentials.";
 * InvalidCredentialResponse replaces it.
 */
package com.pridavex.gugal.providers.exceptions

@Deprecated("Deprecated in favor of error responses; please use InvalidCredentialResponse instead")
class InvalidCredentialException: SerpProviderException("Invalid credentials.")
