/*
 * Builds a DELETE call that removes a single valet alert violation from a vehicle's transaction
 * history, identified by its transaction id string. It yields an empty result.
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
 * Request to delete valet alert violation.
 */
internal class DeleteValetAlertViolationRequest(
    private val valetAlertTransactionId: String,
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<EmptyResult>(
    connector = connector,
    vin = vin,
    operationIdentifier = ValetAlert.deleteValetAlertViolationOperation
) {

    /**
     * As with the full history delete, NO_CONTENT is the only accepted status.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(
        HttpStatus.NO_CONTENT
    )

    /**
     * The transaction id is inserted as given: VIN ABC and id t1 give
     * .../transactionhistory/ABC/valetalerts/t1.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/" +
                "$vin/valetalerts/$valetAlertTransactionId",
            headers = authorizationHeaders,
        )
    }

    /**
     * Nothing is parsed from the response, so callers learn only whether the call succeeded.
     */
    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }
}
