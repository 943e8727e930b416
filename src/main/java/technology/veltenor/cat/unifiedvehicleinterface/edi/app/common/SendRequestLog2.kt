/*
 * Returns "sendRequest(): " followed by the stored messageId each time it is invoked.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class SendRequestLog2(
    private val messageId: String,
) : () -> String {

    override fun invoke()  = "sendRequest(): $messageId"
}
