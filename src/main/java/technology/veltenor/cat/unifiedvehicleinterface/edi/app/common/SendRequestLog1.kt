/*
 * Produces a sendRequest() log line for the given messageId each time it is invoked.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class SendRequestLog1(
    private val messageId: String,
) : () -> String {

    override fun invoke() = "sendRequest(): $messageId"
}
