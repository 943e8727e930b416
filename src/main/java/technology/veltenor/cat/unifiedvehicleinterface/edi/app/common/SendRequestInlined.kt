/*
 * Releases a mutex the caller must already hold, then suspends until the receiver's response flow
 * emits a response whose messageId matches, and returns it.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal suspend inline fun sendRequestInlined(
    mutex: Mutex,
    sender: ExternalDeviceInterface.App,
    receiver: ExternalDeviceInterface.App,
    messageId: String,

    ): EDIMessage.Response {
    mutex.unlock()
    sender.log(message = { "sendRequest(): ready to receive response for messageId: $messageId" })
    // Responses with other message IDs are skipped; this waits with no timeout of its own.
    return receiver.receivedResponses.first { response -> response.messageId == messageId }
}
