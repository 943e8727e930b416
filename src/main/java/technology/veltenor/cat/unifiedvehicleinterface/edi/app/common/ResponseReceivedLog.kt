/*
 * Builds the log text for a received response, including the messageId and the response's string
 * form.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class ResponseReceivedLog(
    private val messageId: String,
    private val response: EDIMessage.Response,
) : () -> String {

    override fun invoke() = "sendRequest(): response received for" +
            " messageId $messageId: $response"
}
