/*
 * Reads a vehicle's valet alert configuration and decodes it into a nullable response. Both OK and
 * NO_CONTENT are accepted, and createResult maps NO_CONTENT to null, so callers receive null for
 * an empty reply instead of a failure.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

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

/**
 * Request to get valet alert configuration.
 */
internal class GetValetAlertConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<ValetAlertConfigurationResponse?>(
    connector = connector,
    vin = vin,
    operationIdentifier = ValetAlert.getValetAlertConfigurationOperation
) {

    /**
     * A getter builds a fresh array on each access, whereas the delete requests store a single
     * array.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(
            HttpStatus.OK,
            HttpStatus.NO_CONTENT
        )

    /**
     * Uses the same alerts/<vin>/valets path that the create request posts to.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/" +
                "$vin/valets",
            headers = authorizationHeaders,
        )
    }

    override fun createResult(httpResponse: HttpResponse): ValetAlertConfigurationResponse? {
        return when (httpResponse.status) {
            // A 204 reply has no body to decode, so null is returned before any parsing.
            HttpStatus.NO_CONTENT -> null
            else -> with(connector.json) {
                // Any other accepted status decodes the data JSON object taken from the response,
                // using the connector's Json. Decoding errors are not caught here.
                decodeFromJsonElement<ValetAlertConfigurationResponse?>(
                    httpResponse.dataAsJsonObject(connector.json),
                )
            }
        }
    }
}
