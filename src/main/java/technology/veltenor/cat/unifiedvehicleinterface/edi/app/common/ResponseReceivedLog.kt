package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class ResponseReceivedLog(
    private val messageId: String,
    private val response: EDIMessage.Response,
) : () -> String {

    /**
     * Embeds the response through its toString, so output follows EDIMessage.Response formatting.
     */
    override fun invoke() = "sendRequest(): response received for" +
            " messageId $messageId: $response"
}
