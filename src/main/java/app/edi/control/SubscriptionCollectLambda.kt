/*
 * Keeps a control subscribed to its update flow and reflects that in the control's subscription
 * state. With no subscription, it logs an error, marks the state Unsubscribed and returns.
 * Otherwise it marks the state Subscribed and hands every update to a SubscriptionUpdateCollector
 * until collection ends. Cancellation is logged and rethrown. Any other Exception is logged as an
 * error and not rethrown. In every case the finally block leaves the state Unsubscribed.
 */
package app.edi.control

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Subscribable
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

private suspend fun <T: Any> CoroutineScope.subscriptionCollect(
    logSource: EDIControl<T>,
    control: EDIControl<T>
) {
    val subscription = control.subscription
    if (subscription == null) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Error,
                ControlLogLambda(control, 9),
                null,
                logSource.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Unsubscribed
        return
    }

    try {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                ControlLogLambda(control, 6),
                null,
                logSource.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The state is set before collection starts, so it already reads Subscribed while the
        // first update is still pending.
        control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Subscribed
        // Collecting a shared flow only ends by an exception or cancellation
        subscription.updates.collect(SubscriptionUpdateCollector(logSource, control))
    } catch (exception: CancellationException) {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                ControlLogLambda(control, 7),
                null,
                logSource.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Rethrowing lets the coroutine's cancellation propagate; the finally block still runs
        // first.
        throw exception
    } catch (exception: Exception) {
        // The exception is passed to the log entry and swallowed, so the function returns normally
        // after a failed subscription.
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Error,
                ControlLogLambda(control, 8),
                exception,
                logSource.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    } finally {
        // This runs on every exit from the try, including errors that are not an Exception, which
        // still propagate afterwards.
        control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Unsubscribed
    }
}
