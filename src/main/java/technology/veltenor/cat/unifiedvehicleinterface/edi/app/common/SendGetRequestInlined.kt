/*
 * Waits up to EDI_REQUEST_TIMEOUT for the response carrying messageId and turns it into a Result.
 * A get response is decoded with the given strategy. An error response, an unexpected response
 * type or a timeout is logged and becomes a failure. The mutex must already be locked on entry,
 * because sendRequestAwaitResponse unlocks it before waiting. Cancellation is rethrown, and any
 * other outcome goes to the continuation held in the shared reference if that continuation is
 * still active.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

internal suspend inline fun sendGetRequestInlined(
    currentContinuationRetriever: Ref.ObjectRef<CancellableContinuation<Result<Any?>>?>,
    mutex: Mutex,
    receiver: ExternalDeviceInterface.App,
    sender: ExternalDeviceInterface.App,
    messageId: String,
    deserializationStrategy: DeserializationStrategy<Any?>
): Unit {
    // Tells a timeout apart from a response whose decoded value is null. Both make the let block
    // yield null, so the elvis branch below checks this flag before reporting a timeout.
    var responseReceived = false
    // error() throws IllegalStateException, and runCatching turns it into a failed Result;
    // decoding exceptions are captured the same way.
    val result = runCatching {
        withTimeoutOrNull(EDI_REQUEST_TIMEOUT) {
            sendRequestAwaitResponse(mutex, receiver, sender, messageId)
        }?.let { response ->
            responseReceived = true
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "sendRequest(): received response for messageId $messageId: $response" },
                    null,
                    receiver.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )

            when (response) {
                is EDIMessage.Response.RSIErrorResponse -> run {
                    val message = "Request failed for messageId $messageId: $response"
                    LCCLog.log(
                        LogMessage(
                            "UnifiedVehicleInterface-EDI",
                            LogLevel.Error,
                            { message },
                            null,
                            receiver.correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name
                        )
                    )
                    error(message)
                }

                is EDIMessage.Response.RSIGetResponse -> run {
                    val jsonObject = response.body

                    // May return null when the strategy's type is nullable. That null becomes a
                    // successful result rather than a timeout because responseReceived is already
                    // true.
                    Json.decodeFromJsonElement(deserializationStrategy, jsonObject)
                }

                else -> run {
                    val message = "Unexpected response type: $response"
                    LCCLog.log(
                        LogMessage(
                            "UnifiedVehicleInterface-EDI",
                            LogLevel.Error,
                            { message },
                            null,
                            receiver.correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name
                        )
                    )
                    error(message)
                }
            }
        } ?: if (responseReceived) null else run {
            // Reached when no response arrived in time
            val message = "Timeout while waiting for response"
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    { message },
                    null,
                    receiver.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            error(message)
        }
    }

    result.exceptionOrNull()?.let {
        // Cancellation of the calling coroutine is rethrown so that it propagates instead of
        // arriving as an ordinary failure, and the continuation is not resumed in that case.
        if (it is CancellationException) {
            throw it
        }
    }

    // The waiting caller receives the whole result, success or failure
    val currentContinuation = currentContinuationRetriever.element
    // If no continuation is stored, or it has already completed or been cancelled, the result is
    // discarded.
    if (currentContinuation != null && currentContinuation.isActive) {
        // The continuation's value type is itself a Result, so a failure arrives wrapped inside a
        // successful resume rather than as a thrown exception.
        currentContinuation.resumeWith(Result.success(result))
    }
}
