package technology.veltenor.cat.analytics

import technology.veltenor.cat.loggerinterface.Logger

/**
 * Logs failures of the analytics machinery through the process-wide CAT [Logger].
 */
internal object AtLog {
    private const val TAG = "Analytics"

    fun e(throwable: Throwable) {
        Logger.e(tag = TAG, throwable = throwable) { throwable.message ?: throwable.toString() }
    }
}
