package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

/**
 * Builds, on each call, the log text saying sendRequest is ready for this messageId's response.
 */
class SendRequestReadyMessage(private val messageId: String) : () -> String {
    override fun invoke(): String =
        "sendRequest(): ready to receive response for messageId: $messageId"
}
