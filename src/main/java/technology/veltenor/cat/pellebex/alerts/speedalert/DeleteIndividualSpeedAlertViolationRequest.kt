/*
 * Builds the DELETE request that removes one recorded speed-alert violation from a vehicle's
 * transaction history, addressed by vin and violation id. As a CapabilityRequest of EmptyResult,
 * it accepts only 204 No Content and never reads the response body.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult

internal class DeleteIndividualSpeedAlertViolationRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val speedAlertViolationId: String
) : CapabilityRequest<EmptyResult>(
    connector,
    vin,
    operationIdentifier = SpeedAlert.Operation.deleteSpeedAlertViolationOperation
) {

    /**
     * Only 204 counts as accepted here, so a 200 response is not in this list.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // This uses the transactionhistory path, not the alerts path, with the violation id as the
        // final segment. Neither the vin nor the id is escaped.
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/$vin/speedalerts/$speedAlertViolationId"

        return HttpRequest(method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = path,
            headers = authorizationHeaders)
    }

    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }
}
