/*
 * request and createResult are the two CapabilityRequest overrides. The first builds the HTTP GET
 * for a vehicle's diagnosis, and the second decodes the JSON body of the response into a Diagnose
 * with the connector's Json.
 */
package technology.veltenor.cat.pellebex.alvetra

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class GetAlveTraDiagnoseRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<Diagnose>(connector, vin, AlveTra.getAlveTraOperation) {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The path has the form service/version/odis/<vin>/diagnose and is resolved against
        // connector.baseURL.
        val (method, baseUrl, path) = Triple(
            Method.GET,
            connector.baseURL,
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/odis/$vin/diagnose",
        )
        val headers = mutableMapOf<Header, String>().apply {
            putAll(authorizationHeaders)
            // Accept-Language is put after the authorization headers, so it replaces any value for
            // that key that came with them.
            put(Header.ACCEPT_LANGUAGE, connector.languageTag)
        }
        return HttpRequest(method, baseUrl, path, headers = headers)
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): Diagnose {
        val jsonObject = httpResponse.dataAsJsonObject()
        // Decoding uses connector.json, so that instance's settings decide how unknown or missing
        // fields are treated.
        return connector.json.decodeFromJsonElement(Diagnose.serializer(), jsonObject)
    }
}
