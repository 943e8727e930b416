/*
 * Produces a sendRequest() log line that includes the stored messageId whenever it is called.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class SendRequestLog3(
    private val messageId: String,
) : () -> String {

    override fun invoke()  = "sendRequest(): $messageId"
}
