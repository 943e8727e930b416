/*
 * Logging helpers for the EDI channel that wrap each message lambda in an LCCLog LogMessage tagged
 * "EDIChannel" with a fixed level, the caller's receiver and the current thread name; the warning
 * helper passes the same tag to the library's own logWarn.
 */
package technology.cariad.uvi.channel.local.edi

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * The lambda is noinline so it can be stored in the LogMessage as a value instead of being
 * evaluated here.
 */
internal inline fun Any.logDebug(
    throwable: Throwable? = null,
    noinline message: () -> String
) {
    LCCLog.log(
        LogMessage(
            "EDIChannel",
            LogLevel.Debug,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal inline fun Any.logError(
    throwable: Throwable? = null,
    noinline message: () -> String
) {
    LCCLog.log(
        LogMessage(
            "EDIChannel",
            LogLevel.Error,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal inline fun Any.logInfo(
    throwable: Throwable? = null,
    noinline message: () -> String
) {
    LCCLog.log(
        LogMessage(
            "EDIChannel",
            LogLevel.Info,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal inline fun Any.logVerbose(
    throwable: Throwable? = null,
    noinline message: () -> String
) {
    LCCLog.log(
        LogMessage(
            "EDIChannel",
            LogLevel.Verbose,
            message,
            throwable,
            correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}

internal inline fun Any.logWarn(
    throwable: Throwable? = null,
    noinline message: () -> String
) {
    // Resolves to the imported three-argument logWarn, not to this overload, which takes no tag,
    // so it does not recurse.
    logWarn("EDIChannel", throwable, message)
}
