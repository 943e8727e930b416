/*
 * Supplies log text for a received response as a function, so the response's string form is built
 * only when invoked.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

class ResponseReceivedMessage(
    private val messageId: String,
    private val response: EDIMessage.Response,
) : () -> String {
    override fun invoke(): String =
        "sendRequest(): response received for messageId $messageId: $response"
}
