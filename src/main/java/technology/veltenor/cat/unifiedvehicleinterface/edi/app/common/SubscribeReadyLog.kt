/*
 * A log message supplier noting that a response for messageId can now be received.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class SubscribeReadyLog(
    val messageId: String,
) : () -> String {

    override fun invoke(): String =
        "sendRequest(): ready to receive response for messageId: $messageId"
}
