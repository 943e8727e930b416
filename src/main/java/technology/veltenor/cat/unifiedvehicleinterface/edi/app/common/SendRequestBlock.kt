/*
 * Waits for the response to one request and hands the outcome to a suspended caller through a
 * shared continuation reference. run() fetches the response under a mutex, bounded by a timeout.
 * It logs the response, turns RSI error responses into failures and maps the rest to the result
 * type. Any failure other than cancellation is captured in a Result and delivered to the
 * continuation only if it is still active. If the reference holds no continuation when run() ends,
 * the outcome is dropped.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

internal class SendRequestBlock<RP : Any>(
    private val continuationRef: Ref.ObjectRef<CancellableContinuation<Result<RP>>?>,
    private val mutex: Mutex,
    private val app: ExternalDeviceInterface.App,
    private val getResponseOrNull: suspend (
        app: ExternalDeviceInterface.App,
        messageId: String
    ) -> EDIMessage.Response?,
    private val targetApp: ExternalDeviceInterface.App,
    private val messageId: String,
    private val mapResponse: suspend (
        response: EDIMessage.Response,
        messageId: String
    ) -> RP?
) {
    suspend fun run() {
        val responseResult = runCatching {
            // withTimeoutOrNull yields null both on timeout and when the lookup itself returns
            // null, so both cases reach the timeout error below.
            val response = withTimeoutOrNull(EDI_REQUEST_TIMEOUT) {
                // Waiting for the mutex counts toward the timeout, because the lock is taken
                // inside the timed block.
                mutex.withLock { getResponseOrNull(targetApp, messageId) }
            }

            if (response != null) {
                log(LogLevel.Verbose, ResponseReceivedLog(messageId, response))

                // An RSI error response becomes a failed Result and is never passed to
                // mapResponse.
                if (response is EDIMessage.Response.RSIErrorResponse) {
                    val message = "Request failed for messageId $messageId: $response"
                    log(LogLevel.Error, SendRequestLogLine(message))
                    error(message)
                }

                val mapped = mapResponse(response, messageId)
                if (mapped != null) {
                    return@runCatching mapped
                }
            }

            // A missing response and an unmapped one are both reported as a timeout
            log(LogLevel.Error, SendRequestLogLine("Timeout while waiting for response"))
            error("Timeout while waiting for response")
        }

        val failure = responseResult.exceptionOrNull()
        // runCatching also catches cancellation, so it is rethrown here rather than delivered to
        // the caller as an ordinary failure.
        if (failure is CancellationException) {
            throw failure
        }

        // Hand the outcome to the waiting caller unless it is no longer active
        val continuation = continuationRef.element
        if (continuation != null && continuation.isActive) {
            continuation.resume(responseResult)
        }
    }

    private fun log(level: LogLevel, message: () -> String) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                level,
                message,
                null,
                app.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    }
}
