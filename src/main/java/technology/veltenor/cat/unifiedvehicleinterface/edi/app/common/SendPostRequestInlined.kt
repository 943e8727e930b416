/*
 * Waits up to EDI_REQUEST_TIMEOUT for the response to messageId through the supplied function,
 * decodes a POST response body into T with the given serializer, and turns error responses, other
 * response types and timeouts into IllegalStateException failures. The outcome, success or
 * failure, is wrapped in a Result and delivered to the continuation held in continuationRef, but
 * only if that continuation is still active. Cancellation is rethrown to the caller instead of
 * being delivered.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

private suspend inline fun <reified T> sendPostRequestInlined(
    crossinline sendRequestAwaitResponse: suspend (
        mutex: Mutex, sender: ExternalDeviceInterface.App, receiver: ExternalDeviceInterface.App, messageId: String
    ) -> EDIMessage.Response?,
    continuationRef: Ref.ObjectRef<CancellableContinuation<Result<T>>?>,
    mutex: Mutex,
    sender: ExternalDeviceInterface.App,
    receiver: ExternalDeviceInterface.App,
    messageId: String,
    serializer: DeserializationStrategy<T>,
) {
    // Tells a timeout, where the let block never runs, apart from a response whose body decodes to
    // null, where the let block runs but yields null.
    var responseReceived = false
    val result = runCatching {
        // withTimeoutOrNull returns null on timeout instead of throwing, which sends control to
        // the elvis branch below.
        withTimeoutOrNull(EDI_REQUEST_TIMEOUT) {
            sendRequestAwaitResponse(
                mutex,
                sender,
                receiver,
                messageId
            )
        }?.let { response ->
            responseReceived = true
            sender.log(message = { "sendRequest(): response received for messageId $messageId: $response" })
            when (response) {

                is EDIMessage.Response.RSIErrorResponse -> {
                    val message = "Request failed for messageId $messageId: $response"
                    sender.log(level = LogLevel.Error, message = { "sendRequest(): $message" })
                    // Thrown inside runCatching, so it reaches the waiting continuation as a
                    // failure rather than escaping this function.
                    throw IllegalStateException(message)
                }

                is EDIMessage.Response.RSIPostResponse -> {
                    // A body that decodes to null is a valid null result, not a timeout
                    Json.decodeFromJsonElement(serializer, response.body)
                }

                else -> {
                    val message = "Unexpected response type: $response"
                    sender.log(level = LogLevel.Error, message = { "sendRequest(): $message" })
                    throw IllegalStateException(message)
                }

            }
        } ?: if (responseReceived) null as T else run {
            val message = "Timeout while waiting for response"
            sender.log(level = LogLevel.Error, message = { "sendRequest(): $message" })
            throw IllegalStateException(message)
        }
    }

    // Cancellation is propagated instead of being handed to the waiting continuation
    result.exceptionOrNull()?.let {
        if (it is CancellationException) throw it
    }

    // With no continuation set, or one no longer active, the result is dropped; the check keeps a
    // completed continuation from being resumed a second time.
    continuationRef.element?.let {
        if (it.isActive) {
            it.resumeWith(Result.success(result))
        }
    }
}
