/*
 * Formats a free-text message as a log line with the sendRequest() prefix, only when invoked.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class SendRequestLogLine(
    private val message: String
) : () -> String {
    override fun invoke(): String {
        val prefix = "sendRequest(): "
        val content = message

        return "$prefix$content"
    }
}
