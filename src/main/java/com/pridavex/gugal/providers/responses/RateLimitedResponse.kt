/*
 * Argument-free error response whose fixed body and code mark a rate-limited request.
 */
package com.pridavex.gugal.providers.responses

class RateLimitedResponse() : ErrorResponse("_RateLimitedResponse", "_RLR")
