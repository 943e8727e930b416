/*
 * A () -> String log message that pairs a request with its response and formats both only when
 * invoked.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class SendRequestSucceededLog(
    val request: EDIMessage.Request,
    val response: Any?,
) : () -> String {

    override fun invoke(): String =
        "sendRequest(): succeeded ${request}: $response"
}
