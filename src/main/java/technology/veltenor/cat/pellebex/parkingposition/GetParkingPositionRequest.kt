/*
 * Builds the HTTP GET for one vehicle's parking position and turns the reply into a
 * ParkingPositionResponse. The base class CapabilityRequest works through three overrides: request
 * supplies the call with the given authorization headers, acceptedHttpStatus lists the statuses
 * counted as success, and createResult decodes the body with the connector's JSON settings.
 */
package technology.veltenor.cat.pellebex.parkingposition

import kotlinx.serialization.builtins.nullable
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.ParameterEncoding

internal class GetParkingPositionRequest(
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<ParkingPositionResponse?>(
    connector = connector,
    vin = vin,
    operationIdentifier = ParkingPosition.loadParkingPositionOperation
) {
    /**
     * For vin "ABC" the path is the vehicle service value, then the V1 value, then
     * vehicles/ABC/parkingposition, under connector.baseURL.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.GET,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/parkingposition",
        parameterEncoding = ParameterEncoding.URL,
        headers = authorizationHeaders
    )

    /**
     * A 204 reply carries no body, so it yields null without reaching the decoder; any other
     * accepted status is decoded as a JSON object.
     */
    override fun createResult(httpResponse: HttpResponse): ParkingPositionResponse? =
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            null
        } else {
            connector.json.decodeFromJsonElement(
                deserializer = ParkingPositionResponse.serializer().nullable,
                element = httpResponse.dataAsJsonObject()
            )
        }

    /**
     * Both 200 with a body and 204 without one are accepted.
     */
    override val acceptedHttpStatus: Array<HttpStatus> = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)
}
