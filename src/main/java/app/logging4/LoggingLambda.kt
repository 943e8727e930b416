package app.logging4

import technology.cariad.cat.carkeykit.CarKeyManager
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * Logs the given result at debug level.
 */
internal suspend fun CarKeyManager.LoggingLambda(result: Result<Any?>) {
    // Both success and failure log as the Result's string form.
    Logger.d(TAG) { "$result" }
}
