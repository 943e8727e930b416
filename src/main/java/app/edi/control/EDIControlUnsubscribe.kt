/*
 * Unsubscribes an EDI control while holding its refresh mutex, so this teardown cannot run
 * alongside other code that takes the same lock. It cancels the control's job and, when a
 * subscription exists, cancels that subscription's job, releases its subscription id and sends a
 * subscribe request with subscribe set to false. Errors in that subscription step are caught and
 * dropped, except cancellation, which is rethrown. Afterward the control's job and subscription
 * are cleared and its state becomes Unsubscribed.
 */
package app.edi.control

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Subscribable
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.SubscriptionIds
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

internal object EDIControlUnsubscribe {
    private const val TAG = "UnifiedVehicleInterface-EDI"

    /**
     * The lock is released however the block exits, including when a cancellation is rethrown, in
     * which case the state clearing at the end is skipped.
     */
    suspend operator fun invoke(control: EDIControl) =
        control.refreshMutex.withLock {

            // log
            LCCLog.log(
                LogMessage(
                    TAG,
                    LogLevel.Verbose,
                    { "EDI EDIControl.unsubscribe() of ${control.path.torqueString} subscription: ${control.subscription}\n" },
                    null,
                    control.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                )
            )

            // cancel job
            control.job?.cancel()

            // unsubscribe from RSI
            control.subscription?.also { subscription ->
                val app = control.connector.app
                val scope = control.connector.coroutineScope
                // runCatching runs with app as receiver, and getOrThrow rethrows a failed send
                // result so it is caught here like any other failure in this block.
                app.runCatching {

                    // log
                    LCCLog.log(
                        LogMessage(
                            TAG,
                            LogLevel.Verbose,
                            { "EDI EDIControl.unsubscribe() sending unsubscribe request: $subscription" },
                            null,
                            this.correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name,
                        )
                    )

                    // cancel job on RSI subscription
                    subscription.job.cancel()

                    // free the subscription id
                    SubscriptionIds.freeId(idToFree = subscription.originalRequest.subscriptionId)

                    // unsubscribing is sent as an [EDIMessage.Request.RSISubscribeRequest] with the [subscribe] flag set to false
                    sendRequest(scope) { messageId ->
                        EDIMessage.Request.RSISubscribeRequest(
                            servicePath = subscription.originalRequest.servicePath,
                            messageId = messageId,
                            subscriptionId = subscription.originalRequest.subscriptionId,
                            subscribe = false,
                        )
                    }.getOrThrow()
                }.onFailure { error ->

                    // cancellation is not swallowed
                    if (error is CancellationException) throw error
                }
            }

            // clear state
            control.job = null
            // This is also reached after a non-cancellation failure, so the control is marked
            // Unsubscribed even when the unsubscribe request failed.
            control.subscription = null
            control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Unsubscribed
        }
}
