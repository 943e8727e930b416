/*
 * Gives any object internal helpers to log under one fixed tag at verbose, debug, info, warn or
 * error level. Each passes the message as a lambda, not evaluated here, with an optional
 * throwable. Verbose, debug, info and error build a LogMessage with the receiver's
 * correctedClassFromThisDoNotUse value and the current thread name, then pass it to LCCLog.log.
 * Warn goes through the library's logWarn instead.
 */
package technology.cariad.cat.unifiedvehicleinterface

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * Shared by all five helpers, so every entry from this module carries the same tag.
 */
private const val LogTag = "UnifiedVehicleInterface"

internal fun Any.logVerbose(throwable: Throwable? = null, message: () -> String) =
    LCCLog.log(LogMessage(LogTag, LogLevel.Verbose, message, throwable, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

internal fun Any.logDebug(throwable: Throwable? = null, message: () -> String) =
    LCCLog.log(LogMessage(LogTag, LogLevel.Debug, message, throwable, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

internal fun Any.logInfo(throwable: Throwable? = null, message: () -> String) =
    LCCLog.log(LogMessage(LogTag, LogLevel.Info, message, throwable, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

/**
 * The three-argument call does not match this two-parameter function, so it resolves to the
 * imported library logWarn rather than recursing.
 */
internal fun Any.logWarn(throwable: Throwable? = null, message: () -> String) =
    logWarn(LogTag, throwable, message)

internal fun Any.logError(throwable: Throwable? = null, message: () -> String) =
    LCCLog.log(LogMessage(LogTag, LogLevel.Error, message, throwable, this.correctedClassFromThisDoNotUse(), Thread.currentThread().name))
