/*
 * Fetches the pending requests of one vehicle. request builds an authorized GET for the given vin,
 * and createResult turns the reply into a GetPendingRequestsResponse. A reply with no content
 * becomes an empty list instead of an error.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import kotlinx.serialization.builtins.nullable
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexRequestsWithVehicle
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

/**
 * This request is used to get currently pending requests
 *
 * @property connector Instance of [PelleBex.Connector] to base the request on.
 * @property vin Vehicle identifier for which the request should apply to.
 */
internal class GetPendingRequestsRequest(
    connector: PelleBex.Connector,
    vin: String
) : PelleBexRequestsWithVehicle<GetPendingRequestsResponse?>(connector, vin) {
    /** @suppress */
    override val identifier: String = "getPendingRequests"

    /**
     * @suppress
     */
    override val acceptedHttpStatus: Array<HttpStatus> get() {
        // Both statuses are accepted here; createResult parses only the 200 body and maps the
        // other to an empty list.
        return arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)
    }

    /**
     * @suppress
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // For vin ABC the endpoint is the vehicle service raw value, then the V1 raw value, then
        // vehicles/ABC/pendingrequests, against the connector's base URL.
        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/pendingrequests",
            headers = authorizationHeaders
        )
    }

    /**
     * @suppress
     */
    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): GetPendingRequestsResponse? {
        if (httpResponse.status == HttpStatus.OK) {
            // Both reading and decoding use the connector's shared Json configuration.
            val jsonObject = httpResponse.dataAsJsonObject(connector.json)
            return connector.json.decodeFromJsonElement(
                GetPendingRequestsResponse.serializer().nullable,
                jsonObject
            )
        } else {
            // Any status other than 200 ends here without reading the body and gives an empty
            // list, not null.
            return GetPendingRequestsResponse(
                listOf()
            )
        }
    }
}
