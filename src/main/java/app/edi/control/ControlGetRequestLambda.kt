/*
 * Fetches a control's current value with a GET request and stores the result on the control. The
 * function logs first, then sends the request through the connector's app, scope and the control's
 * serializer. On success it saves the response as the control's last response and publishes the
 * mapped value as Stable. On a failure that is not cancellation it logs a warning, falls back to
 * the control's actual value, and rethrows. Cancellation is rethrown without logging or changing
 * any state.
 */
package app.edi.control

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Control
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.ControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

private suspend fun <T: Any> CoroutineScope.controlGetRequest(
    logSource: EDIControl<T>,
    control: EDIControl<T>
) {
    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            ControlLogLambda(control, 1),
            null,
            logSource.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )

    val app = control.connector.app
    val coroutineScope = control.connector.coroutineScope
    val serializer = control.controlSerializer

    // The URI is read from the last known response only once the request is being built
    val response: ControlResponse = runCatching {
        app.sendGetRequest(coroutineScope, serializer) {
            (control.lastControlResponse.get() as DataObject).uri
        }
    }
        .onFailure {
            // Throwing here skips the next onFailure, so a cancelled request leaves the value
            // state untouched and cancellation reaches the caller.
            if (it is CancellationException) throw it
        }
        .onFailure {
            logSource.logWarn("UnifiedVehicleInterface-EDI", it, ControlLogLambda(control, 2))
            // A failed request keeps the last actual value as Stable, or Unknown when there is
            // none; getOrThrow then rethrows the same failure.
            control.mutableValueState.value = when (val av = control.actualValue) {
                null -> Control.ValueState.Unknown
                else -> Control.ValueState.Stable(av)
            }
        }
        .getOrThrow()

    LCCLog.log(
        LogMessage(
            "UnifiedVehicleInterface-EDI",
            LogLevel.Verbose,
            ControlResponseLogLambda(control, response, 0),
            null,
            logSource.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name
        )
    )
    // The expected value is the one just read, so the swap only fails if another writer replaced
    // the response between the get and the set, and that writer's response is kept.
    control.lastControlResponse.compareAndSet(control.lastControlResponse.get(), response)
    // The published value is derived from the new response, not from actualValue.
    control.mutableValueState.value = Control.ValueState.Stable(
        value = control.mapControlResponseToControlValue(response)
    )
}
