/*
 * A log message supplier for a received subscription update; the servicePath comes from calling
 * the request function each time the text is built.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class SubscribeUpdateLog(
    val request: () -> EDIMessage.Request.RSISubscribeRequest,
    val response: EDIMessage.Response,
) : () -> String {

    override fun invoke(): String =
        "subscribe(): received update for servicePath ${request().servicePath}: $response"
}
