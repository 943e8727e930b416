/*
 * Exception type whose message and cause are passed straight to Exception.
 */
package technology.veltenor.cat.cpos.data

internal class LimitReachedException(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause)
