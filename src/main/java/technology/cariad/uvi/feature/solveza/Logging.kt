/*
 * Builds log entries for the Solveza module. Four helpers wrap the caller's lazy message, an
 * optional throwable, a class name from correctedClassFromThisDoNotUse and the calling thread's
 * name into a LogMessage, and hand it to LCCLog.log. The warning helper instead delegates to the
 * library's logWarn. Each helper is an inline extension on Any, so any object can log without
 * holding a logger.
 */
package technology.cariad.uvi.feature.solveza

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * The message lambda is noinline because it is stored in LogMessage as a value rather than called
 * here. Every helper in this file uses the same "Solveza" tag.
 */
@Suppress("ExtensionFunctionType", "NOTHING_TO_INLINE")
internal inline fun Any.logDebug(throwable: Throwable? = null, noinline message: () -> String) =
    LCCLog.log(
        LogMessage(
            moduleName = "Solveza",
            logLevel = LogLevel.Debug,
            message = message,
            throwable = throwable,
            className = correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name
        )
    )

/**
 * Same construction as logDebug, but at Error level. A supplied throwable is passed on unchanged,
 * and null is used when it is omitted.
 */
@Suppress("ExtensionFunctionType", "NOTHING_TO_INLINE")
internal inline fun Any.logError(throwable: Throwable? = null, noinline message: () -> String) =
    LCCLog.log(
        LogMessage(
            moduleName = "Solveza",
            logLevel = LogLevel.Error,
            message = message,
            throwable = throwable,
            className = correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name
        )
    )

/**
 * Same construction at Info level. The thread name is read when the call runs, on the caller's
 * thread.
 */
@Suppress("ExtensionFunctionType", "NOTHING_TO_INLINE")
internal inline fun Any.logInfo(throwable: Throwable? = null, noinline message: () -> String) =
    LCCLog.log(
        LogMessage(
            moduleName = "Solveza",
            logLevel = LogLevel.Info,
            message = message,
            throwable = throwable,
            className = correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name
        )
    )

/**
 * Same construction at Verbose level. The message lambda is handed over without being called here.
 */
@Suppress("ExtensionFunctionType", "NOTHING_TO_INLINE")
internal inline fun Any.logVerbose(throwable: Throwable? = null, noinline message: () -> String) =
    LCCLog.log(
        LogMessage(
            moduleName = "Solveza",
            logLevel = LogLevel.Verbose,
            message = message,
            throwable = throwable,
            className = correctedClassFromThisDoNotUse(),
            threadName = Thread.currentThread().name
        )
    )

/**
 * The inner call passes three arguments, so it resolves to the imported library logWarn rather
 * than recursing into this two-parameter helper.
 */
@Suppress("ExtensionFunctionType", "NOTHING_TO_INLINE")
internal inline fun Any.logWarn(throwable: Throwable? = null, noinline message: () -> String) =
    this.logWarn("Solveza", throwable, message)
