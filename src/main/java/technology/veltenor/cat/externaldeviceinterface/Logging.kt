/*
 * Extension functions that let any object log under the "ExternalDeviceInterface" module tag at
 * verbose, debug, info, warn or error level. Each one passes the message lambda through
 * unevaluated, with the optional throwable. Except for warn, each builds a LogMessage holding the
 * caller's class from correctedClassFromThisDoNotUse and the current thread name, then hands it to
 * LCCLog. Warn delegates to the lcclog library's own logWarn instead.
 */
package technology.veltenor.cat.externaldeviceinterface

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

internal fun Any.logVerbose(
    throwable: Throwable? = null,
    message: () -> String
) = LCCLog.log(
    LogMessage(
        moduleName = EDI_TAG,
        logLevel = LogLevel.Verbose,
        message = message,
        throwable = throwable,
        className = correctedClassFromThisDoNotUse(),
        threadName = Thread.currentThread().name
    )
)

internal fun Any.logDebug(
    throwable: Throwable? = null,
    message: () -> String
) = LCCLog.log(
    LogMessage(
        moduleName = EDI_TAG,
        logLevel = LogLevel.Debug,
        message = message,
        throwable = throwable,
        className = correctedClassFromThisDoNotUse(),
        threadName = Thread.currentThread().name
    )
)

internal fun Any.logInfo(
    throwable: Throwable? = null,
    message: () -> String
) = LCCLog.log(
    LogMessage(
        moduleName = EDI_TAG,
        logLevel = LogLevel.Info,
        message = message,
        throwable = throwable,
        className = correctedClassFromThisDoNotUse(),
        threadName = Thread.currentThread().name
    )
)

/**
 * The three-argument call takes the tag first, so it resolves to the imported lcclog logWarn
 * rather than recursing into this overload.
 */
internal fun Any.logWarn(
    throwable: Throwable? = null,
    message: () -> String
) = logWarn(EDI_TAG, throwable, message)

internal fun Any.logError(
    throwable: Throwable? = null,
    message: () -> String
) = LCCLog.log(
    LogMessage(
        moduleName = EDI_TAG,
        logLevel = LogLevel.Error,
        message = message,
        throwable = throwable,
        className = correctedClassFromThisDoNotUse(),
        threadName = Thread.currentThread().name
    )
)

/**
 * Private to this file, so every module log line carries the same tag.
 */
private const val EDI_TAG = "ExternalDeviceInterface"
