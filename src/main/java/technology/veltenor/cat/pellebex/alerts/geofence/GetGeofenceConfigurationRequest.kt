/*
 * Builds the GET request for a vehicle's geofence configuration on the V2 alerts endpoint. It
 * turns the reply into a GeofenceConfigurationResponse, or into null when the server sends 204 No
 * Content. The connector and vin come from CapabilityRequest, and the repository runs this request
 * through performRequest.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.json.decodeFromJsonElement
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

@Suppress("MagicNumber")
internal class GetGeofenceConfigurationRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<GeofenceConfigurationResponse?>(
        connector,
        vin,
        Geofence.Operation.getGeofenceConfigurationOperation
    ) {
    /**
     * Accepting both 200 and 204 lets an empty reply reach createResult instead of counting as a
     * failure.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    /**
     * For vin X123 the endpoint ends in alerts/X123/geofences, after the vehicle service and V2
     * segments, and is resolved against connector.baseURL.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.GET,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/alerts/" +
            "$vin/geofences",
        headers = authorizationHeaders
    )

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): GeofenceConfigurationResponse? =
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            null
        } else {
            // Parses the body as a JSON object and decodes it with the connector's Json
            // configuration.
            connector.json.decodeFromJsonElement<GeofenceConfigurationResponse>(
                httpResponse.dataAsJsonObject(
                    connector.json
                )
            )
        }

}
