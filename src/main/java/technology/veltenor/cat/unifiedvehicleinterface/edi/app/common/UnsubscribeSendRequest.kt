/*
 * Answers an unsubscribe locally: it builds an "ok" subscription response, runs it through the
 * same timeout, error and type checks used for sent requests, and passes the outcome to whoever is
 * waiting. The caller must hold pendingRequestsMutex, because the timed block releases it. Any
 * failure becomes a failed Result, but cancellation is thrown on instead. The waiting continuation
 * in requestExceptionHolder receives that Result as its value, and only while it is still active.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

/**
 * Answers an unsubscribe request locally with an "ok" subscription response and resumes the
 * waiting continuation with the outcome. Cancellation is rethrown, every other failure is
 * logged and handed to the continuation.
 */
internal suspend fun CoroutineScope.unsubscribeSendRequest(
    requestExceptionHolder: Ref.ObjectRef<CancellableContinuation<Result<Unit>>?>,
    pendingRequestsMutex: Mutex,
    socketHandler: ExternalDeviceInterface.App,
    socketOlderHandler: ExternalDeviceInterface.App,
    messageId: String,
    subscription: Subscription,
) {
    // runCatching also catches CancellationException, so the result is checked below to keep
    // cancellation apart from ordinary failures.
    val result = runCatching {
        // A null result here means the timeout ran out before the block returned its response.
        val waitForResponseResult: EDIMessage.Response? = withTimeoutOrNull<EDIMessage.Response>(EDI_REQUEST_TIMEOUT)
        {
            // Mutex.unlock throws IllegalStateException when the mutex is not locked, and
            // runCatching turns that into a failed Result for the waiter.
            pendingRequestsMutex.unlock()
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "unsubscribe(): answering locally for messageId $messageId" },
                    null,
                    socketHandler.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                )
            )
            // The service path and subscriptionId are copied from the original subscribe request
            // so the response matches that subscription; the status code 200 and the
            // {"status":"ok"} payload mark it as successful.
            EDIMessage.Response.RSISubscriptionResponse(
                messageId,
                200,
                buildJsonObject {
                    put("status", "ok")
                },
                subscription.originalRequest.servicePath,
                subscription.originalRequest.subscriptionId,
            )
        }

        // A timeout is turned into an IllegalStateException, so the waiter sees it as a failed
        // Result.
        if (waitForResponseResult == null)
        {
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    { "sendRequest(): Timeout while waiting for response" },
                    null,
                    socketHandler.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                )
            )
            throw IllegalStateException("Timeout while waiting for response")
        }

        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "sendRequest(): response received for messageId $messageId: $waitForResponseResult" },
                null,
                socketHandler.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            )
        )

        // An error response becomes a failure whose message includes the response text.
        if (waitForResponseResult is EDIMessage.Response.RSIErrorResponse)
        {
            val message = "Request failed for messageId $messageId: $waitForResponseResult"
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    { "sendRequest(): $message" },
                    null,
                    socketHandler.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                )
            )
            throw IllegalStateException(message)
        }
        else if (waitForResponseResult !is EDIMessage.Response.RSISubscriptionResponse)
        {
            // Any response that is neither an error nor a subscription response is rejected in the
            // same way.
            val message = "Unexpected response type: $waitForResponseResult"
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Error,
                    { "sendRequest(): $message" },
                    null,
                    socketHandler.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                )
            )
            throw IllegalStateException(message)
        }
        // An explicit Unit makes the successful value Result<Unit>, the type the continuation
        // expects.
        Unit
    }

    val exception = result.exceptionOrNull()
    // Cancellation is rethrown and not delivered, so cancelling the scope still stops this
    // coroutine and leaves the waiter untouched.
    if (exception != null && exception is CancellationException)
    {
        throw exception
    }
    // The holder may be empty when no request is waiting; then the outcome is dropped.
    val continuation = requestExceptionHolder.element
    if (continuation != null && continuation.isActive)
    {
        // The whole Result is wrapped in success, so a failure reaches the waiter as a value it
        // can inspect and is not thrown where it resumes.
        continuation.resumeWith(Result.success(result))
    }
}
