/*
 * Collects the app's received responses with a SubscribeCollector, which pushes decoded updates
 * for one messageId into the flow. The call suspends while collection runs, so it needs its own
 * coroutine, which is cancelled to stop listening.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.DeserializationStrategy
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal suspend inline fun subscribeJob(
    app: ExternalDeviceInterface.App,
    messageId: String,
    callerApp: ExternalDeviceInterface.App,
    deserializer: DeserializationStrategy<Any?>,
    flow: MutableStateFlow<Any?>,
    noinline request: () -> EDIMessage.Request.RSISubscribeRequest,
) {
    app.receivedResponses.collect(SubscribeCollector(messageId, callerApp, deserializer, flow, request))
}
