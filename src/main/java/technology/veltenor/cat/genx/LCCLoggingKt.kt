/*
 * Extension loggers that any object can call to emit GenX-module messages at error, verbose,
 * debug, info or warn level. The first four build a LogMessage with the caller's class name and
 * the current thread name, then pass it to LCCLog. The warn variant delegates to the library's own
 * logWarn instead. Messages are passed as lambdas, so their text is built only when the lambda is
 * invoked.
 */
@file:JvmName("LCCLoggingKt")

package technology.veltenor.cat.genx

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * The thread name is read at call time on the calling thread, not when the message is later
 * written.
 */
internal fun Any.logError(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            moduleName = "GenX",
            logLevel = LogLevel.Error,
            message = message,
            throwable = throwable,
            className = this.correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name,
        )
    )
}

internal fun Any.logVerbose(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            moduleName = "GenX",
            logLevel = LogLevel.Verbose,
            message = message,
            throwable = throwable,
            className = this.correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name,
        )
    )
}

internal fun Any.logDebug(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            moduleName = "GenX",
            logLevel = LogLevel.Debug,
            message = message,
            throwable = throwable,
            className = this.correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name,
        )
    )
}

internal fun Any.logInfo(throwable: Throwable? = null, message: () -> String) {
    LCCLog.log(
        LogMessage(
            moduleName = "GenX",
            logLevel = LogLevel.Info,
            message = message,
            throwable = throwable,
            className = this.correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name,
        )
    )
}

internal fun Any.logWarn(throwable: Throwable? = null, message: () -> String) {
    // The moduleName argument makes this call resolve to the imported logWarn, because this
    // overload has no such parameter and so does not call itself.
    logWarn(moduleName = "GenX", throwable = throwable, message = message)
}
