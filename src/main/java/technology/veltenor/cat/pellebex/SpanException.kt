/*
 * Exception carrying a ContextualizedError, with its qualified class name as message and its
 * underlying throwable as cause.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.underlyingThrowable

internal data class SpanException(
    val error : ContextualizedError
) : Exception(error::class.qualifiedName, error.underlyingThrowable)
