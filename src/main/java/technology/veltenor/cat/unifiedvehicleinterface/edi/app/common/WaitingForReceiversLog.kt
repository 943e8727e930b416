/*
 * Formats, when invoked, the log line saying a request waits for response receivers to become
 * ready.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class WaitingForReceiversLog(
    private val messageId: String
) : () -> String {
    override fun invoke(): String {
        val prefix = "sendRequest(): waiting for receiving responses to be ready for messageId: "
        val content = messageId

        return "$prefix$content"
    }
}
