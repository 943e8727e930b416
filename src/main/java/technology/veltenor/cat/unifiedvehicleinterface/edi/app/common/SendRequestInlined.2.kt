/*
 * Waits up to EDI_REQUEST_TIMEOUT for the response to one request, then hands the outcome to a
 * suspended continuation held in a shared reference. Inside runCatching, an error response, a
 * timeout or a null responder value each becomes an IllegalStateException failure. Only
 * cancellation escapes as a throw. The waiting coroutine is resumed at most once by this call, and
 * only while it is still active.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

suspend fun sendRequestInlined(
    continuationRef: Ref.ObjectRef<CancellableContinuation<Any?>?>,
    mutex: Mutex,
    senderApp: ExternalDeviceInterface.App,
    receiverApp: ExternalDeviceInterface.App,
    messageId: String,
    responder: suspend (EDIMessage.Response, String) -> Any?,
) {
    val result = runCatching {
        val response: EDIMessage.Response? =
            withTimeoutOrNull(EDI_REQUEST_TIMEOUT, ResponseWaitBlock(mutex, senderApp, receiverApp, messageId))
        if (response != null) {
            LCCLog.log(LogMessage(
                "UnifiedVehicleInterface-EDI", LogLevel.Verbose, ResponseReceivedMessage(
                    messageId,
                    response), null, senderApp.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

            // An RSI error response counts as a failure even though it arrived, and the responder
            // is never called for it.
            if (response is EDIMessage.Response.RSIErrorResponse) {
                val message = "Request failed for messageId $messageId: $response"
                LCCLog.log(LogMessage(
                    "UnifiedVehicleInterface-EDI", LogLevel.Error, RequestFailedMessage(
                        message), null, senderApp.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

                throw IllegalStateException(message.toString())
            }

            val value = responder(response, messageId)
            if (value != null) return@runCatching value
        }

        // A null result from the responder is reported like a missing response.
        LCCLog.log(LogMessage(
            "UnifiedVehicleInterface-EDI", LogLevel.Error, TimeoutMessage(
                "Timeout while waiting for response"), null, senderApp.correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        val errorMessage = "Timeout while waiting for response"
        throw IllegalStateException(errorMessage.toString())
    }
    val coroutineCause = result.exceptionOrNull()
    // runCatching also traps cancellation, so it is rethrown here to keep the coroutine
    // cancellable and to skip resuming the continuation.
    if (coroutineCause is CancellationException) throw coroutineCause
    // The waiting continuation receives the whole Result, success or failure.
    val continuation = continuationRef.element
    // If no continuation is set or it is no longer active, the result is dropped.
    if (continuation != null && continuation.isActive) continuation.resumeWith(Result.success(result))
}
