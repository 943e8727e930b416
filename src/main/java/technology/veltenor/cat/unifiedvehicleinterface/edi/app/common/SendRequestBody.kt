/*
 * Sends one EDI request to a target app while holding a shared mutex, logging before and after the
 * lock is taken. A send error is logged and handed to the waiting continuation as a failed Result.
 * When the send succeeds, nothing is resumed here, so the continuation has to be completed by
 * other code.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * The mutex is locked here and not released, so unlocking it is left to the caller or to whatever
 * completes the request.
 */
internal suspend inline fun sendRequestBody(
    callerApp: ExternalDeviceInterface.App,
    mutex: Mutex,
    targetApp: ExternalDeviceInterface.App,
    request: EDIMessage.Request,
    continuation: CancellableContinuation<Result<Any?>>,
    messageId: String,
) {
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            sendRequestLog1(messageId),
            null,
            callerApp.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        )
    )
    // Suspends until the mutex is free, so callers sharing it send one at a time; the logs on
    // either side show how long the wait took.
    mutex.lock()
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            sendRequestLog2(messageId, request),
            null,
            callerApp.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        )
    )

    // A non-null return is treated as the send error, and null as a successful send.
    val sendError = targetApp.sendRequest(request)
    if (sendError != null) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Error,
                sendRequestLog3(request),
                sendError,
                callerApp.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        )
        // Skips a continuation that was already cancelled or completed, since resuming an already
        // resumed continuation throws IllegalStateException.
        if (continuation.isActive) {
            // The failure is delivered as a value, not thrown into the waiting coroutine
            continuation.resume(Result.failure(sendError))
        }
    }
}
