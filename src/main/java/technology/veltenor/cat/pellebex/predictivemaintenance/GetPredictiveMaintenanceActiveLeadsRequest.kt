/*
 * Fetches the active leads of one vehicle with a GET capability request tied to
 * getActiveLeadsOperation. request builds the call from the connector's base URL, a VIN-scoped
 * path and the given authorization headers. createResult then returns null for NO_CONTENT, or
 * otherwise decodes the JSON body into an ActiveLeadsResponse.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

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

internal class GetPredictiveMaintenanceActiveLeadsRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<ActiveLeadsResponse?>(
        connector,
        vin,
        PredictiveMaintenance.getActiveLeadsOperation
    ) {
    /**
     * OK and NO_CONTENT are both treated as success; only NO_CONTENT gets special handling in
     * createResult.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val method = Method.GET
        val url = connector.baseURL
        // The path is the service segment, the version segment, then active-leads and the VIN,
        // giving the shape <service>/<version>/active-leads/<vin>.
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/active-leads/$vin"
        val headers = mutableMapOf<Header, String>()
        // Authorization headers are copied in first, so the Accept-Language set on the next line
        // overrides any Accept-Language among them.
        headers.putAll(authorizationHeaders)
        headers[Header.ACCEPT_LANGUAGE] = connector.languageTag
        return HttpRequest(method = method, baseUrl = url, endpoint = path, headers = headers)
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): ActiveLeadsResponse? {
        // A 204 carries no body, so null is returned before any decoding is attempted.
        if (httpResponse.status == HttpStatus.NO_CONTENT) { return null }
        return connector.json.decodeFromJsonElement<ActiveLeadsResponse?>(
            httpResponse.dataAsJsonObject(connector.json)
        )
    }
}
