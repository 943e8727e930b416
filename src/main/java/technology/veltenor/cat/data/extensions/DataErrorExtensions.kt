/*
 * Logs an Error result as a warning with its cause, then returns the result unchanged.
 */
package technology.veltenor.cat.data.extensions

import technology.veltenor.cat.loggerinterface.Logger

internal fun <T> ResultData<out T>.withLogging(): ResultData<T> {
    if (this is Data.Error) Logger.w(null, cause, true) { this.toString() }
    return this as ResultData<T>
}
