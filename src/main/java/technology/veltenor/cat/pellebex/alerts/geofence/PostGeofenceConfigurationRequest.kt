/*
 * Builds the HTTP call that creates a geofence definition for one vehicle, as an ActionRequest
 * tagged with the create-geofence operation.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class PostGeofenceConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val geofence: GeofenceDefinitionWithoutId
) : ActionRequest(connector, vin, Geofence.Operation.createGeofenceDefinitionOperation) {
    /**
     * Sends a POST to <vehicle service>/<v1>/alerts/<vin>/geofences on the connector's base URL,
     * passing on the given authorization headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.POST,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/$vin/geofences",
        headers = authorizationHeaders,
        body = PostGeofenceBody(geofence).let {
            // The body is encoded to a JsonElement with the connector's own Json settings, so the
            // keys sent follow that configuration.
            JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    PostGeofenceBody.serializer(),
                    it
                )
            )
        }
    )
}
