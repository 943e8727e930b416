/*
 * Receives every EDI response from a stream and keeps only subscription responses for one
 * messageId. Each match is logged, its JSON body is decoded with the given deserializer, and the
 * result is emitted into a MutableStateFlow. A body that fails to decode is logged and emitted as
 * null. The subscribe request is read through a function, and only when a log line is built.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal class SubscribeCollector(
    private val messageId: String,
    private val callerApp: ExternalDeviceInterface.App,
    private val deserializer: DeserializationStrategy<Any?>,
    private val flow: MutableStateFlow<Any?>,
    // Read lazily, the subscribe request may be assigned after collecting starts
    private val request: () -> EDIMessage.Request.RSISubscribeRequest,
) : FlowCollector<EDIMessage.Response> {

    override suspend fun emit(value: EDIMessage.Response) {
        // The messageId check skips responses to other requests, and the type check smart-casts
        // value so its body can be read; anything else is dropped without logging.
        if (value.messageId == messageId && value is EDIMessage.Response.RSISubscriptionResponse) {
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    SubscribeUpdateLog(request, value),
                    null,
                    callerApp.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                )
            )

            val parsedMessage = try {
                Json.decodeFromJsonElement(deserializer, value.body)
            } catch (e: Exception) {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        SubscribeParseFailureLog(request, value),
                        e,
                        callerApp.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    )
                )
                // A decode failure becomes null and is still emitted, so observers see the update
                // fail, and the collector keeps running.
                null
            }

            // MutableStateFlow ignores a value equal to its current one, so two identical updates
            // or two failures in a row reach observers only once.
            flow.emit(parsedMessage)
        }
    }
}
