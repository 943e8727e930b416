package logging

import timber.log.Timber

/**
 * Logs [error] at error level under [message], wrapped in an Error so the log carries this call
 * site's stack together with the cause.
 */
fun logError(message: String, error: Throwable, logger: Timber.Forest) {
    logger.e(Error(message, error))
}

/** The same as [logError], called on the logger. */
fun Timber.Forest.logError(message: String, error: Throwable) {
    logError(message, error, this)
}
