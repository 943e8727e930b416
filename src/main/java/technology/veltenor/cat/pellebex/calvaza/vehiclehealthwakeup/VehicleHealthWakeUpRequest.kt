/*
 * Describes the Gsdk form of the wake-up call as a CapabilityRequest whose base class holds the
 * connector, vin and operation identifier. request builds a GET for the vehicle's wake-up endpoint
 * from headers the caller passes in, and createResult turns the returned body into a
 * VehicleHealthWakeUpResponse.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWakeUp
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class VehicleHealthWakeUpRequest(
    connector: PelleBex.Connector,
    vin : String,
    val requestId: String
) : CapabilityRequest<VehicleHealthWakeUpResponse>(
    connector = connector,
    vin = vin,
    operationIdentifier = VehicleHealthWakeUp.loadVehicleHealthWarningsOperation
) {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin" +
                    "/vehiclehealthwakeup/" + requestId,
            headers = buildMap {
                putAll(authorizationHeaders)
                // Added after the authorization headers, so a language entry already among them is
                // replaced by the connector's tag.
                put(Header.ACCEPT_LANGUAGE, connector.languageTag)
            }
        )
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): VehicleHealthWakeUpResponse {
        // The whole JSON element is decoded, so the body must carry a data object that fits
        // HealthWarnings.
        return connector.json.decodeFromJsonElement(
            deserializer = VehicleHealthWakeUpResponse.serializer(),
            element = httpResponse.dataAsJsonElement(connector.json)
        )
    }
}
