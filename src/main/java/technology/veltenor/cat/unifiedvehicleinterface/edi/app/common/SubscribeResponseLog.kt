/*
 * A log message supplier for a subscription response that keeps the servicePath as a plain string
 * rather than reading it from a request.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class SubscribeResponseLog(
    val servicePath: String,
    val response: EDIMessage.Response.RSISubscriptionResponse,
) : () -> String {

    override fun invoke(): String =
        "subscribe(): response received for $servicePath: $response"
}
