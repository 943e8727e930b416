package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

/**
 * Text is built only on invoke; messageId "7" gives "sendRequest(): response received for
 * messageId 7: " followed by the response.
 */
internal class ResponseReceivedLog(
    private val messageId: String,
    private val response: EDIMessage.Response
) : () -> String {
    override fun invoke(): String {
        val prefix = "sendRequest(): response received for messageId "
        val content = messageId
        val infix = ": "
        val postfix = response

        return "$prefix$content$infix$postfix"
    }
}
