/*
 * Supplies failed-request log text, prefixing the given text with sendRequest().
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

class RequestFailedMessage(
    private val text: String,
) : () -> String {
    override fun invoke(): String = "sendRequest(): $text"
}
