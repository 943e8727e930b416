package technology.veltenor.cat.core

/**
 * Extends Throwable directly, so catch blocks for Exception do not catch it.
 */
class CatException(
    /** Error message for the exception. */
    override val message: String?,
    /** Error cause for the exception. */
    override val cause: Throwable?
) : Throwable(message = message, cause = cause)
