/*
 * Adds logging helpers callable on any object, sending debug, error, info, verbose and warning
 * messages under the "BeaconScanner" tag. Debug, error, info and verbose each build a LogMessage
 * with the caller's class and current thread name and pass it to LCCLog. Warnings go through the
 * shared lcclog warning helper instead.
 */
package technology.veltenor.cat.beaconscanner

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * The throwable defaults to null, so callers can log a plain message without an exception.
 */
fun Any.logDebug(throwable: Throwable? = null, message: () -> String) {
    // The thread name is read here, so it names the thread that made the logging call.
    LCCLog.log(
        LogMessage(
            "BeaconScanner",
            LogLevel.Debug,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logError(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "BeaconScanner",
            LogLevel.Error,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logInfo(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "BeaconScanner",
            LogLevel.Info,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logVerbose(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            "BeaconScanner",
            LogLevel.Verbose,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

/**
 * The three-argument inner call cannot match this two-parameter extension, so it resolves to the
 * imported lcclog logWarn rather than recursing.
 */
fun Any.logWarn(throwable: Throwable? = null, message: () -> String) {
    // Delegates to the shared lcclog warning helper with this module's tag
    logWarn("BeaconScanner", throwable, message)
}
