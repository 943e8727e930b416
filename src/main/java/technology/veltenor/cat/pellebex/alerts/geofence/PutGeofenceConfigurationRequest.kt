/*
 * Builds the PUT request that replaces a vehicle's geofence list. The given GeofenceDefinition
 * list is wrapped in PutGeofencesBody, serialized with the connector's Json instance and sent with
 * the caller's authorization headers. As an ActionRequest tagged with the update-geofence
 * operation, it overrides only request and keeps whatever response handling the base class
 * provides.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import android.net.Uri
import kotlinx.serialization.json.encodeToJsonElement
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class PutGeofenceConfigurationRequest(
    internal val geofences: List<GeofenceDefinition>,
    connector: PelleBex.Connector,
    vin: String
) : ActionRequest(connector, vin, Geofence.Operation.updateGeofenceConfigurationOperation) {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        var baseUrl: Uri = connector.baseURL
        // This is the V2 endpoint version, resolved against connector.baseURL. The vin is
        // interpolated as-is, with no escaping.
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/alerts/$vin/geofences"

        val requestBody = PutGeofencesBody(geofences)
        return HttpRequest(
            method = Method.PUT,
            baseUrl = baseUrl,
            endpoint = path,
            body = JsonElementRequestBody(connector.json.encodeToJsonElement(requestBody)),
            headers = authorizationHeaders
        )
    }
}
