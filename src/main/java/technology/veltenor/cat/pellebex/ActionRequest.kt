/*
 * Turns the HTTP response of a vehicle action into an ActionResult, so subclasses only describe
 * the request they send.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.httpclient.HttpResponse

internal abstract class ActionRequest(
    connector: PelleBex.Connector,
    vin: String,
    operationIdentifier: OperationIdentifier
) : CapabilityRequest<ActionResult>(connector, vin, operationIdentifier) {
    /**
     * Reads data.requestID from the JSON body as the value. For example,
     * {"data":{"requestID":"abc"}} gives "abc". A missing data object or requestID throws
     * SerializationException. The remaining count is taken from vcfRemainingCalls and may be null.
     */
    final override fun createResult(httpResponse: HttpResponse): ActionResult =
        ActionResult(
            value = (httpResponse
                .dataAsJsonObject()["data"]?.jsonObject?.get("requestID")?.jsonPrimitive
                ?.content ?: throw SerializationException("Unexpected response body format")),
            remainingActionsCount = httpResponse.vcfRemainingCalls
        )
}
