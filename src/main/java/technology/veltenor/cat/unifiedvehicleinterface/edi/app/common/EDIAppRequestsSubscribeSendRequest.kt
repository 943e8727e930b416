/*
 * Sends one request under a timeout, accepts only a subscription response, and builds a
 * Subscription from a state flow, the job that feeds it and the stored request. Every outcome,
 * success or thrown error, is wrapped in a Result and handed to a continuation held in a shared
 * reference, while cancellation is rethrown instead. The shared request reference must hold a
 * value by the time the Subscription is built, otherwise that step fails into the Result.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.DeserializationStrategy
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface.App
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

class EDIAppRequestsSubscribeSendRequest(
    private val continuationRef: Ref.ObjectRef<CancellableContinuation<Any?>?>,
    private val mutex: Mutex,
    private val sourceApp: App,
    private val targetApp: App,
    private val messageId: String,
    private val subscriptionApp: App,
    private val scope: CoroutineScope,
    private val requestRef: Ref.ObjectRef<EDIMessage.Request.RSISubscribeRequest?>,
    private val subscriptionLabel: String,
    private val jobApp: App,
    private val strategy: DeserializationStrategy<*>,
) {

    /**
     * Errors from every step, including the timeout and response checks, are caught by
     * runCatching, so the waiter receives a failure Result rather than an exception.
     */
    suspend fun invokeSuspend() {
        val internalResult = runCatching {
            // A null result here means the timeout elapsed before sendRequestTimeoutBlock
            // returned.
            val internalResponse = withTimeoutOrNull(EDI_REQUEST_TIMEOUT) {
                val timeoutResult = sendRequestTimeoutBlock(
                    mutex,
                    sourceApp,
                    targetApp,
                    messageId
                )
                timeoutResult
            }

            if (internalResponse != null) {
                log(sourceApp, ResponseMessage(messageId, internalResponse))
            } else {
                val message = "Timeout while waiting for response"
                log(sourceApp, TimeoutMessage(message), LogLevel.Error)
                // error throws IllegalStateException, which runCatching turns into the failure
                // delivered to the continuation.
                error(message)
            }

            // Only an RSISubscriptionResponse passes; an error response and any other type both
            // end as failures, each with its own log message.
            if (internalResponse is EDIMessage.Response.RSIErrorResponse) {
                val message = "Request failed for messageId $messageId: $internalResponse"
                log(sourceApp, RequestFailedMessage(message), LogLevel.Error)
                error(message)
            } else if (internalResponse !is EDIMessage.Response.RSISubscriptionResponse) {
                val message = "Unexpected response type: $internalResponse"
                log(sourceApp, UnexpectedResponseMessage(message), LogLevel.Error)
                error(message)
            }


            log(subscriptionApp, SubscriptionMessage(subscriptionLabel, internalResponse))


            // Holds null until the subscription job publishes a value.
            val flow = MutableStateFlow<Any?>(null)
            // The job runs in the supplied scope, so it keeps running after this method returns
            // and is exposed as the Subscription's job.
            val job = scope.launch(start = CoroutineStart.DEFAULT) {
                subscribeJob(jobApp, messageId, subscriptionApp, strategy, flow, requestRef)
            }
            Subscription(
                flow = flow,
                job = job,
                request = requestRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property request has not been initialized")
            )
        }

        (internalResult.exceptionOrNull() as? CancellationException)?.let { throw it }
        // The waiting continuation receives the whole Result as its value.
        continuationRef.element?.also { continuation ->
            if (continuation.isActive)
                // Skipped when the continuation is no longer active, so a cancelled waiter is not
                // resumed.
                continuation.resumeWith(
                    Result.success(internalResult)
                )
        }
    }

    /**
     * The message is passed as a lambda and built when the logger invokes it; the level defaults
     * to Verbose, and the source's class and current thread name are attached.
     */
    private fun log(source: Any, message: () -> String, level: LogLevel = LogLevel.Verbose) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                level,
                message,
                null,
                source.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    }
}
