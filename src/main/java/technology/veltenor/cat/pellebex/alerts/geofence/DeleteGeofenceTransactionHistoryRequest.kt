/*
 * Removes every geofence alert entry from a vehicle's transaction history. The CapabilityRequest
 * base is typed with EmptyResult. request builds the DELETE, createResult turns any response into
 * EmptyResult, and acceptedHttpStatus lists 204 No Content as the only accepted status.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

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
 * Request to delete the geofence transaction history.
 */
internal class DeleteGeofenceTransactionHistoryRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<EmptyResult>(connector, vin,
        Geofence.Operation.deleteGeofenceHistoryOperation) {

    /**
     * The path is transactionhistory/{vin}/geofencealerts with no trailing id, so it addresses the
     * whole alert list. The single-violation request adds /{violationId} to this same path.
     */
    override fun request(authorizationHeaders: Map<Header, String>) =
        HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory" +
                    "/$vin/geofencealerts",
            headers = authorizationHeaders
        )

    /**
     * The response body is never read, so every response passed here yields the same EmptyResult
     * object.
     */
    override fun createResult(httpResponse: HttpResponse) = EmptyResult

    /**
     * Only NO_CONTENT is listed, so a 200 with a body is not among the accepted statuses.
     */
    override val acceptedHttpStatus = arrayOf(HttpStatus.NO_CONTENT)
}
