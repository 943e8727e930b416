/*
 * Fetches a vehicle's speed-alert configuration with a GET on the V1 alerts path and decodes it
 * into SpeedAlertConfigurationResponse. Both 200 and 204 are accepted. A vehicle with no
 * configuration therefore gives a null result rather than an error, and callers must handle null.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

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

internal class GetSpeedAlertConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<SpeedAlertConfigurationResponse?>(
    connector,
    vin,
    SpeedAlert.Operation.getSpeedAlertConfigurationOperation
) {

    /**
     * 204 has to be listed here for the null branch in createResult to be reachable.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val baseUrl = connector.baseURL
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/$vin/speedalerts"

        return HttpRequest(method = Method.GET,
            baseUrl = baseUrl,
            endpoint = path,
            headers = authorizationHeaders)
    }

    override fun createResult(httpResponse: HttpResponse): SpeedAlertConfigurationResponse? {
        // This check runs before decoding because a 204 response has no body to parse.
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            return null
        }

        val json = connector.json
        // The body is read as a JSON object and decoded with the connector's Json instance, the
        // same one used to read it.
        return json.decodeFromJsonElement<SpeedAlertConfigurationResponse?>(httpResponse.dataAsJsonObject(connector.json))
    }
}
