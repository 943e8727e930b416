/*
 * Builds a module's CoroutineScope from the given job, a CoroutineName set to the module name, the
 * I/O dispatcher and a handler that logs uncaught failures under that name.
 */
package technology.cariad.uvi.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import technology.veltenor.cat.lcclog.logWarn
import technology.cariad.uvi.annotations.InternalUviApi

@InternalUviApi
public fun createUviCoroutineScope(
    moduleName: String,
    job: Job,
    ioDispatcher: CoroutineDispatcher,
): CoroutineScope {
    val coroutineName = CoroutineName(moduleName)
    val parentJob = job + coroutineName + ioDispatcher

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logWarn(moduleName, throwable) {
            "Fatal: Coroutine Scope crashed in $moduleName"
        }
        // After the warning is logged, the throwable is rethrown instead of being swallowed.
        throw throwable
    }

    return CoroutineScope(parentJob + exceptionHandler)
}
