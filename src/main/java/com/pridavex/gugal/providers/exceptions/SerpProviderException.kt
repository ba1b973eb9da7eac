/*
 * Open, deprecated base exception that the other provider exceptions extend; it holds only a
 * message.
 */
package com.pridavex.gugal.providers.exceptions

@Deprecated("Deprecated in favor of error responses; please use ErrorResponse or one of its overrides instead")
open class SerpProviderException(message: String): Exception(message)
