/*
 * Builds a DELETE call that clears a vehicle's valet alert transaction history and yields an empty
 * result once the call is accepted.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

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

/**
 * Request to delete valet alerts.
 */
internal class DeleteValetAlertHistoryRequest(
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<EmptyResult>(
    connector = connector,
    vin = vin,
    operationIdentifier = ValetAlert.deleteValetAlertHistoryOperation
) {

    /**
     * NO_CONTENT is the only status listed as accepted for this call.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(
        HttpStatus.NO_CONTENT
    )

    /**
     * Unlike the definition calls, this path lives under transactionhistory/<vin>/valetalerts
     * rather than under alerts.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/" +
                    "$vin/valetalerts",
            headers = authorizationHeaders,
        )
    }

    /**
     * The response body is ignored, and the shared EmptyResult object is returned for any response
     * that reaches this method.
     */
    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }
}
