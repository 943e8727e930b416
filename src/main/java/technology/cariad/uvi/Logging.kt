/*
 * Sends this module's log output to LCCLog under one shared tag. Each of the debug, error, info
 * and verbose extensions builds a LogMessage from the level, the message lambda, an optional
 * throwable, a class taken from the receiver and the calling thread's name. The warn extension
 * instead hands the same tag to lcclog's own warn function.
 */
package technology.cariad.uvi

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * Every function below uses this tag, so all entries from this module share it.
 */
private const val TAG = "UVICore"

/**
 * The receiver is used only to derive the class recorded with the message.
 */
fun Any.logDebug(
    throwable: Throwable? = null,
    message: () -> String
) {
    // Passes the lambda itself rather than its result, so building the text is left to LCCLog.
    LCCLog.log(
        LogMessage(
            TAG,
            LogLevel.Debug,
            message,
            throwable,
            this.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logError(
    throwable: Throwable? = null,
    message: () -> String
) {
    LCCLog.log(
        LogMessage(
            TAG,
            LogLevel.Error,
            message,
            throwable,
            this.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logInfo(
    throwable: Throwable? = null,
    message: () -> String
) {
    LCCLog.log(
        LogMessage(
            TAG,
            LogLevel.Info,
            message,
            throwable,
            this.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logVerbose(
    throwable: Throwable? = null,
    message: () -> String
) {
    LCCLog.log(
        LogMessage(
            TAG,
            LogLevel.Verbose,
            message,
            throwable,
            this.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

fun Any.logWarn(
    throwable: Throwable? = null,
    message: () -> String
) {
    // Delegates to the lcclog warn function with this module's tag
    logWarn(TAG, throwable, message)
}
