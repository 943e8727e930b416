/*
 * A single shared handler that logs uncaught coroutine exceptions with a fixed message.
 */
package technology.veltenor.cat.utility.coroutines

object StaticLoggingCoroutineExceptionHandler : LoggingCoroutineExceptionHandler({
    "Uncaught CoroutineException"
})
