/*
 * Deprecated exception that passes a caller's message to SerpProviderException; its replacement is
 * NoResultsResponse for empty searches, otherwise ErrorResponse.
 */
package com.pridavex.gugal.providers.exceptions

@Deprecated("Deprecated in favor of error responses. If used to indicate no results use NoResultsResponse; otherwise use a regular ErrorResponse.")
class SearchException(message: String): SerpProviderException(message)
