/*
 * Requests the prediction status of one vehicle via GET, registered under getStatusOperation.
 * request assembles the method, the base URL, a path ending in /status, and headers made of the
 * authorization entries plus Accept-Language from the connector. createResult yields null on
 * NO_CONTENT and otherwise a PredictiveMaintenanceStatusResponse decoded from the body.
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

internal class GetPredictiveMaintenanceStatusRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<PredictiveMaintenanceStatusResponse?>(
        connector,
        vin,
        PredictiveMaintenance.getStatusOperation
    ) {
    /**
     * Accepting NO_CONTENT alongside OK pairs with the null branch in createResult.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val method = Method.GET
        val url = connector.baseURL
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/predictions/$vin/status"
        val headers = mutableMapOf<Header, String>()
        headers.putAll(authorizationHeaders)
        // This runs after putAll, so the connector's language tag replaces any Accept-Language
        // that came in with the authorization headers.
        headers[Header.ACCEPT_LANGUAGE] = connector.languageTag
        return HttpRequest(method = method, baseUrl = url, endpoint = path, headers = headers)
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): PredictiveMaintenanceStatusResponse? {
        if (httpResponse.status == HttpStatus.NO_CONTENT) return null
        // The body is first read as a JSON object through the connector's Json, then decoded into
        // the nullable status type.
        return connector.json.decodeFromJsonElement<PredictiveMaintenanceStatusResponse?>(
            httpResponse.dataAsJsonObject(connector.json)
        )
    }
}
