/*
 * Loads the service history of one vehicle as a GET capability request under
 * getServiceHistoryOperation. The HTTP call is built from the connector's base URL, the
 * predictions path for the VIN, and the caller's authorization headers plus the connector's
 * language tag. The response then becomes null for NO_CONTENT, or otherwise a
 * PredictiveMaintenanceServiceHistoryResponse decoded from the JSON body.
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

internal class GetPredictiveMaintenanceServiceHistoryRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<PredictiveMaintenanceServiceHistoryResponse?>(
        connector,
        vin,
        PredictiveMaintenance.getServiceHistoryOperation
    ) {
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val method = Method.GET
        val url = connector.baseURL
        // Shares the predictions/<vin> prefix with the status request and ends in /history, giving
        // the shape <service>/<version>/predictions/<vin>/history.
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/predictions/$vin/history"
        val headers = mutableMapOf<Header, String>()
        headers.putAll(authorizationHeaders)
        headers[Header.ACCEPT_LANGUAGE] = connector.languageTag
        return HttpRequest(method = method, baseUrl = url, endpoint = path, headers = headers)
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): PredictiveMaintenanceServiceHistoryResponse? {
        // NO_CONTENT means there is no history to return, so null is handed back and the body is
        // never read.
        if (httpResponse.status == HttpStatus.NO_CONTENT) return null
        // Decoding goes through the connector's Json instance, so that instance's configuration
        // governs how the body maps onto fields.
        return connector.json.decodeFromJsonElement<PredictiveMaintenanceServiceHistoryResponse?>(
            httpResponse.dataAsJsonObject(connector.json)
        )
    }
}
