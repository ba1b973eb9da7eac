/*
 * Argument-free error response whose fixed body and code mark a search with no results.
 */
package com.pridavex.gugal.providers.responses

class NoResultsResponse(): ErrorResponse("_NoResultsResp", "_NRR")
