/*
 * Builds the GET request for the account's vehicle list and turns the reply into a
 * VehicleListResponse, or null when the server sends no content. The path is the vehicle BFF
 * service, then the V2 endpoint version, then "vehicles". The caller supplies the authorization
 * headers.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.json.decodeFromJsonElement
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class VehicleListRequest(
    connector: PelleBex.Connector
) : PelleBexRequest<VehicleListResponse?>(connector) {

    override val identifier = "getVehicles"

    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(Method.GET,
        connector.baseURL,
        "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/vehicles",
        headers = authorizationHeaders)

    /**
     * 204 is listed next to 200 so that the empty reply can be mapped to null in createResult.
     */
    override val acceptedHttpStatus get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): VehicleListResponse? {
        return when (httpResponse.status) {
            HttpStatus.NO_CONTENT -> null

            else -> {
                // Expects the body to be a JSON object with a top-level "data" array of vehicles.
                val jsonObject = httpResponse.dataAsJsonObject(connector.json)
                connector.json.decodeFromJsonElement(jsonObject)
            }
        }
    }
}
