/*
 * Five extension functions, callable on any receiver, send log messages to LCCLog under the tag
 * "UnifiedVehicleInterface-EDI". The debug, error, info and verbose variants each build a
 * LogMessage from their level, the message lambda, the optional throwable, the result of
 * correctedClassFromThisDoNotUse() and the calling thread's name. The warn variant hands its
 * arguments to the library's logWarn instead.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.util

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * The message is handed on as the lambda itself, not as a built string.
 */
internal fun Any.logDebug(error: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Debug,
            message,
            error,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal fun Any.logError(error: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Error,
            message,
            error,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal fun Any.logInfo(error: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Info,
            message,
            error,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal fun Any.logVerbose(error: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            message,
            error,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

/**
 * The four-argument call resolves to the imported library logWarn with the receiver passed
 * explicitly, not to this two-parameter extension.
 */
internal fun Any.logWarn(error: Throwable? = null, message: () -> String) {
    logWarn(
        this,
        "UnifiedVehicleInterface-EDI",
        error,
        message
    )
}
