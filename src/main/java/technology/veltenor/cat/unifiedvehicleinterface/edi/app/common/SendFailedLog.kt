/*
 * Builds, only when invoked, the log line for a request that could not be sent, ending with the
 * request's string form.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class SendFailedLog(
    private val request: EDIMessage.Request
) : () -> String {
    override fun invoke(): String {
        val prefix = "sendRequest(): failed to send request: "
        val content = request

        return "$prefix$content"
    }
}
