/*
 * Supplies log text saying a response for the given message id is awaited.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

class ReadyToReceiveMessage(
    private val messageId: String,
) : () -> String {
    override fun invoke(): String =
        "sendRequest(): ready to receive response for messageId: $messageId"
}
