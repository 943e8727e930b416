/*
 * Removes a single geofence violation, picked by violationId, from a vehicle's transaction
 * history. The constructor takes connector and vin first and the id last, which is the reverse of
 * DeleteGeofenceConfigurationRequest, whose id comes first. request builds the DELETE,
 * createResult ignores the response, and acceptedHttpStatus allows only 204.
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
 * Request to delete an individual geofence violation.
 *
 * @property violationId The Id of the geofence violation.
 */
internal class DeleteIndividualGeofenceViolationRequest(connector: PelleBex.Connector,
                                                        vin: String,
                                                        val violationId: String
) : CapabilityRequest<EmptyResult>(connector, vin, Geofence.Operation.deleteGeofenceViolationOperation) {

    /**
     * The path is the history-wide delete path plus the violation id. For vin "V1" and violationId
     * "42" it ends in transactionhistory/V1/geofencealerts/42.
     */
    override fun request(authorizationHeaders: Map<Header, String>) =
        HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory" +
                    "/$vin/geofencealerts/$violationId",
            headers = authorizationHeaders
        )

    /**
     * The body is discarded, so callers get the shared EmptyResult object and no data about the
     * deleted violation.
     */
    override fun createResult(httpResponse: HttpResponse) = EmptyResult

    /**
     * The only accepted status is NO_CONTENT, the same single status used by the history-wide
     * delete.
     */
    override val acceptedHttpStatus = arrayOf(HttpStatus.NO_CONTENT)
}
