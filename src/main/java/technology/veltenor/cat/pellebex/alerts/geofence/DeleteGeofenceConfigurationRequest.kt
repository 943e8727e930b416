/*
 * Builds the HTTP DELETE that removes one geofence definition, picked by geofenceId, from the
 * vehicle given by vin. The ActionRequest base receives the connector, vin and the
 * delete-definition operation, so this class only supplies the request shape.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

/**
 * Request to delete a geofence configuration.
 *
 * @property geofenceId The unique identifier of the geofence to be deleted.
 */
internal class DeleteGeofenceConfigurationRequest(val geofenceId: String,
                                                  connector: PelleBex.Connector,
                                                  vin: String
) : ActionRequest(connector, vin, Geofence.Operation.deleteGeofenceDefinitionOperation) {
    /**
     * The path joins the service prefix, the version prefix, then
     * alerts/{vin}/geofences/{geofenceId}; for vin "V1" and id "g7" it ends in
     * alerts/V1/geofences/g7. The request has no body, and the caller's authorization headers are
     * its only headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>) =
        HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/$vin/geofences/$geofenceId",
            headers = authorizationHeaders
        )
}
