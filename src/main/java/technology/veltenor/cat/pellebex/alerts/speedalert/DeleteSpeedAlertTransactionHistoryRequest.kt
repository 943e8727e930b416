/*
 * Builds the DELETE request that clears every speed-alert entry in a vehicle's transaction
 * history, while DeleteIndividualSpeedAlertViolationRequest removes just one. Success is limited
 * to 204 No Content, and the response maps to EmptyResult without being read.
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

internal class DeleteSpeedAlertTransactionHistoryRequest(
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<EmptyResult>(
    connector,
    vin,
    operationIdentifier = SpeedAlert.Operation.deleteSpeedAlertHistoryOperation
) {

    /**
     * Any status other than 204, including 200, is outside the accepted list.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        var baseUrl = connector.baseURL
        // This is the single-violation delete path without a trailing id, so it targets the whole
        // collection.
        val path =
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/$vin/speedalerts"

        return HttpRequest(method = Method.DELETE,
            baseUrl = baseUrl,
            endpoint = path,
            headers = authorizationHeaders)
    }

    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }
}
