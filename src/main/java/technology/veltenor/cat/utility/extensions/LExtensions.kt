@file:JvmName("LExtensionsKt")

package technology.veltenor.cat.utility.extensions

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.underlyingThrowable
import technology.veltenor.cat.utility.result.Failure

/**
 * Module name of the utility library in log messages.
 */
val MODULE_NAME: L.ModuleName = L.ModuleName("Utility")

/**
 * Logs [message] at warn level together with the error of [failure]: the description of a
 * ContextualizedError on its own line (with its underlying throwable attached), any other error
 * after " - ".
 */
fun L.w(moduleName: L.ModuleName, failure: Failure<*, *>, message: () -> Any?) {
    w(moduleName, failure.error.throwableOrNull(), failureMessage(failure.error, message))
}

/**
 * Logs [message] at debug level together with the error of [failure], as [w] does.
 */
fun L.d(
    moduleName: L.ModuleName,
    failure: Failure<*, *>,
    containsSensitiveInformation: Boolean,
    message: () -> Any?,
) {
    d(
        moduleName,
        failure.error.throwableOrNull(),
        containsSensitiveInformation,
        failureMessage(failure.error, message)
    )
}

private fun Any?.throwableOrNull(): Throwable? = when (this) {
    is ContextualizedError -> underlyingThrowable
    is Throwable -> this
    else -> null
}

private fun failureMessage(error: Any?, message: () -> Any?): () -> Any? = {
    if (error is ContextualizedError) {
        "${message()}${System.lineSeparator()}${error.description}"
    } else {
        "${message()} - $error"
    }
}
