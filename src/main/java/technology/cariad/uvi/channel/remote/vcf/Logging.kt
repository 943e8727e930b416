/*
 * Logging helpers for the VCF channel, built like the EDI ones but tagged "VCFChannel", plus a
 * logWarn overload for PelleBex errors. That overload logs the error's underlying throwable when
 * it has one, and otherwise folds the error description into the message text.
 */
package technology.cariad.uvi.channel.remote.vcf

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.utility.error.underlyingThrowable

/**
 * Each helper evaluates correctedClassFromThisDoNotUse with the caller's receiver as this, since
 * the functions are extensions on Any.
 */
internal inline fun Any.logDebug(
    throwable: Throwable? = null,
    noinline message: () -> String
) {
    LCCLog.log(
        LogMessage(
            "VCFChannel",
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
            "VCFChannel",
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
            "VCFChannel",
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
            "VCFChannel",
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
    // Calls the imported tagged logWarn; this overload has no tag parameter, so there is no
    // recursion.
    logWarn("VCFChannel", throwable, message)
}

internal inline fun Any.logWarn(
    pelleBexError: PelleBex.Error,
    noinline message: () -> String
) {
    // Read once into a local val so the null check below smart-casts it to Throwable.
    val throwable = pelleBexError.underlyingThrowable
    if (throwable != null) {
        // Only the throwable is attached here; the error description is not added to the message
        // in this branch.
        logWarn("VCFChannel", throwable, message)
    } else {
        // Without an underlying throwable, the error description is appended to the message.
        logWarn("VCFChannel") {
            "${message()}${System.lineSeparator()}${pelleBexError.description}"
        }
    }
}
