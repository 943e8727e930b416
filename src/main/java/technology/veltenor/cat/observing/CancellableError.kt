package technology.veltenor.cat.observing

import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.asUnderlyingError
import technology.veltenor.cat.utility.error.withUnderlyingError

/**
 * An error that can be submitted to [Loadable] instances to be thrown in place of their values,
 * e.g. when a loadable has been cancelled.
 *
 * @param error The error to submit to any affected loadables.
 */
internal class CancellableError<ErrorType>(
    val error: ErrorType,
) : ContextualizedError {
    /**
     * Contextualized and SDK errors become the underlying error, any other Throwable is wrapped,
     * and a plain value gets an empty context, so non-exception error types can still be carried.
     */
    override val context: ContextualizedErrorContext =
        when (error) {
            is ContextualizedError -> error.asUnderlyingError
            is SDKError -> error.asUnderlyingError
            is Throwable -> ContextualizedErrorContext.withUnderlyingError(error)
            else -> ContextualizedErrorContext()
        }
}
