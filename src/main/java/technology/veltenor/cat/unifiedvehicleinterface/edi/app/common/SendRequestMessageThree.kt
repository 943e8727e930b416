/*
 * Function object returning log text that names a request's message identifier.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

class SendRequestMessageThree(
    private val messageId: String
) : () -> String {
    override fun invoke(): String {
        return "sendRequest(): ${messageId}"
    }
}
