/*
 * Function object that, when invoked, returns log text naming one message identifier.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

class SendRequestMessageOne(
    private val messageId: String
) : () -> String {
    override fun invoke(): String {
        return "sendRequest(): ${messageId}"
    }
}
