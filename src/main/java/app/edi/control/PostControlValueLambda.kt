/*
 * Posts a pending control value over EDI while holding the source control's subscription mutex.
 * The control's value state is set to updating first. A post request is then built from the last
 * control response's uri, a message id and the JSON encoding of the modified value, and sent on
 * the connector's coroutine scope. On success the state becomes Stable with the posted value. On
 * failure it falls back to the actual value, or Unknown, and the error is rethrown; cancellation
 * propagates without touching the state.
 */
package app.edi.control

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerializationStrategy
import kotlin.coroutines.cancellation.CancellationException

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.Control
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.PostResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendPostRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

internal class PostControlValueLambda(
    private val sourceControl: EDIControl,
    private val targetControl: EDIControl,
    private val pendingValue: Any?
) {
    internal suspend fun invoke(scope: CoroutineScope) {
        // Holding this lock across the send and both state writes keeps two posts for the same
        // source control from interleaving their updating and stable transitions.
        val mutex = sourceControl.subscriptionMutex
        val value = pendingValue
        mutex.withLock {
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "EDI: Set control value to: $value" },
                    null,
                    targetControl.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            // Observers see the in-flight value from here until one of the two final writes below
            // replaces it.
            sourceControl.setValueStateToUpdating(value)
            val app = sourceControl.connector.app
            val response = try {
                app.sendPostRequest(
                    sourceControl.connector.coroutineScope,
                    PostResponse.serializer()
                ) { messageId ->
                    val controlResponse = sourceControl.lastControlResponse.get() as DataObject
                    // The serializer is cast to accept Any? so that whatever modifyControl returns
                    // can be encoded without a type check at this point.
                    val jsonData = Json.encodeToJsonElement(
                        sourceControl.controlSerializer as SerializationStrategy<Any?>,
                        sourceControl.modifyControl(value)
                    )
                    // The target uri comes from the last control response, and the message id is
                    // the one handed to this builder by sendPostRequest.
                    EDIMessage.Request.RSIPostRequest(
                        controlResponse.uri,
                        messageId,
                        jsonData
                    )
                }.getOrThrow()
            } catch (e: CancellationException) {
                // Rethrowing before the generic handler means a cancelled post logs no warning and
                // leaves the updating state in place.
                throw e
            } catch (e: Throwable) {
                targetControl.logWarn(tag = "UnifiedVehicleInterface-EDI", throwable = e) {
                    "EDI: Could not post control value: $value"
                }
                // Fall back to the last known actual value before rethrowing.
                val actualValue = sourceControl.actualValue
                // If actualValue is 3, the state becomes Stable(3) and the requested value is
                // dropped; with no actual value it becomes Unknown.
                sourceControl.mutableValueState.value = if (actualValue != null) {
                    Control.ValueState.Stable(actualValue)
                } else {
                    Control.ValueState.Unknown
                }
                throw e
            }
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "EDI: Posted control value with result: $response" },
                    null,
                    targetControl.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            // This line is reached only if getOrThrow returned, and it stores the requested value
            // rather than anything read from the response.
            sourceControl.mutableValueState.value = Control.ValueState.Stable(value)
        }
    }
}
