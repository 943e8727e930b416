package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyManager
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.rcc.common.log.TAG

/**
 * Logs the given result at debug level.
 */
internal suspend fun CarKeyManager.LoggingLambda(result: Result<Any?>) {
    // Both success and failure log as the Result's string form.
    Logger.d(TAG) { "$result" }
}
