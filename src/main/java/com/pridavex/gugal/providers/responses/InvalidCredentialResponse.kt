/*
 * Argument-free error response whose fixed body and code stand for invalid credentials.
 */
package com.pridavex.gugal.providers.responses

class InvalidCredentialResponse(): ErrorResponse("_InvalidCredentialResp", "_ICR")
