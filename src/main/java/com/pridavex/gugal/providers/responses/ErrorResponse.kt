/*
 * Open error result that pairs a body text with an error code; each subclass fixes both values.
 */
package com.pridavex.gugal.providers.responses

open class ErrorResponse(val body: String, val errorCode: String)
