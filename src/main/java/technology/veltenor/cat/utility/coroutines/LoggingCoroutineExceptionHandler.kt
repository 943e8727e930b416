/*
 * Sends every uncaught coroutine exception to the error log through L.e, tagged with MODULE_NAME,
 * with the message produced by the lambda given to the constructor.
 */
package technology.veltenor.cat.utility.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME

/**
 * The element is keyed by CoroutineExceptionHandler, so placing an instance in a context makes
 * coroutines there report failures to it.
 */
open class LoggingCoroutineExceptionHandler(
    private val logMessage: () -> Any
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Logs the exception; the failed coroutine stays contained in its scope.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        L.e(MODULE_NAME, exception, logMessage)
    }
}
