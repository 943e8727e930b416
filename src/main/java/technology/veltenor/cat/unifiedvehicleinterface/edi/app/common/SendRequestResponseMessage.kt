/*
 * Function object returning log text that pairs a message identifier with its response.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

class SendRequestResponseMessage(
    private val messageId: String,
    private val response: EDIMessage.Response?
) : () -> String {
    override fun invoke(): String {
        // A null response is rendered as the word null.
        return "sendRequest(): response received for messageId $messageId: $response"
    }
}
