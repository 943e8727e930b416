/*
 * Fetches a vehicle's last software status from the backend as a capability request. request
 * builds a GET to the V3 vehicle service path ending in vehiclesoftware/<vin>/versions, and
 * createResult decodes the JSON object returned by dataAsJsonObject into a
 * LastVehicleSoftwareStatusResponse with the connector's serializer settings. The connector and
 * VIN come from the CapabilityRequest base.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class GetLastVehicleSoftwareStatusRequest(
    connector: PelleBex.Connector,
    vin: String
) : CapabilityRequest<LastVehicleSoftwareStatusResponse>(
    connector = connector,
    vin = vin,
    operationIdentifier = OnlineRemoteUpdate.getLastVehicleSoftwareStatusOperation
) {
    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): LastVehicleSoftwareStatusResponse {
        val json = connector.json
        return json.decodeFromJsonElement(
            LastVehicleSoftwareStatusResponse.serializer(),
            httpResponse.dataAsJsonObject()
        )
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V3.rawValue}/vehiclesoftware/$vin/versions",
            headers = mutableMapOf<Header, String>().apply {
                putAll(authorizationHeaders)
                // Put after the authorization headers, so the connector's language tag replaces
                // any Accept-Language value already among them.
                put(Header.ACCEPT_LANGUAGE, connector.languageTag)
            }
        )
    }
}
