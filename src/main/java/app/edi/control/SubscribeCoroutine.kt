/*
 * Subscribes an EDI control to data updates at the URI of its last control response, while holding
 * the control's refresh mutex. It publishes Subscribing, then Subscribed, and launches a job in
 * the connector's coroutine scope that writes each received value into the control's value state.
 * Failed attempts fall back to Unsubscribed and the last known value, and a collecting job that
 * fails with a non-cancellation error marks the control Unsubscribed. Verbose logging goes through
 * a small private helper.
 */
package app.edi.control

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.DeserializationStrategy

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Control
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Subscribable
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.subscribe
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

internal suspend fun subscribeControl(
    control: EDIControl,
    logAnchor: Any
) {
    // The lock covers both the check and the assignments below, so two concurrent callers cannot
    // both see no subscription and subscribe twice.
    control.refreshMutex.withLock {

        v("UnifiedVehicleInterface-EDI", logAnchor) { "${control.id}: Will try to (re)subscribe." }

        // Both the subscription and its active collecting job must exist to count as subscribed; if
        // either is missing or the job has finished, a new subscription is made.
        if (control.subscription != null && control.job?.isActive == true) {
            v("UnifiedVehicleInterface-EDI", logAnchor) { "${control.id}: Already subscribed." }
            return
        }

        control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Subscribing

        val app = control.connector.app
        val coroutineScope = control.connector.coroutineScope
        val controlStatus = control.lastControlResponse.get()
        // The last response must be a DataObject, or this cast throws ClassCastException before
        // any subscribe attempt.
        val uri = (controlStatus as DataObject).uri
        @Suppress("UNCHECKED_CAST")
        val dataSerializer = control.controlSerializer as DeserializationStrategy<Any>

        // Failures are logged and reset the control's state before being rethrown.
        val subscription = app.subscribe(coroutineScope, uri, dataSerializer)
            .onFailure {
                // Cancellation is rethrown at once, so it skips the warning and state reset in the
                // next handler.
                if (it is CancellationException) throw it
            }
            .onFailure {
                logAnchor.logWarn("UnifiedVehicleInterface-EDI", it) { "${control.id}: Could not subscribe." }
                control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Unsubscribed
                // The value state falls back to Stable with the actual value when one is known,
                // and to Unknown otherwise.
                control.mutableValueState.value = control.actualValue?.let { Control.ValueState.Stable(it) }
                    ?: Control.ValueState.Unknown
            }
            .getOrThrow()

        control.subscription = subscription
        control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Subscribed
        // The job outlives this call and the lock. Normal completion or cancellation leaves the
        // state Subscribed, but the check above then sees an inactive job and subscribes again.
        control.job = control.connector.coroutineScope.launch {
            control.subscription!!.data.collect {
                v("UnifiedVehicleInterface-EDI", logAnchor) { "${control.id}: Received a new value." }
                control.mutableValueState.value = Control.ValueState.Stable(it)
            }
        }.also { job ->
            job.invokeOnCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    control.mutableSubscriptionState.value = Subscribable.SubscriptionState.Unsubscribed
                }
            }
        }
    }
}

/**
 * Passes the message lambda to LCCLog unevaluated at Verbose level, with no throwable, the
 * anchor's class and the current thread name.
 */
private fun v(tag: String, logAnchor: Any, message: () -> String) {
    LCCLog.log(
        LogMessage(
            tag,
            LogLevel.Verbose,
            message,
            null,
            logAnchor.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
}
