/*
 * Formats, when invoked, the log line announcing a request about to be sent, giving its messageId
 * and then the request's string form after a colon.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class SendingRequestLog(
    private val messageId: String,
    private val request: EDIMessage.Request
) : () -> String {
    override fun invoke(): String {
        val prefix = "sendRequest(): sending request with messageId "
        val content = messageId
        val infix = ": "
        val postfix = request

        return "$prefix$content$infix$postfix"
    }
}
