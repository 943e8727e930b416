/*
 * Describes the vehicle wake-up trigger POST for the Gsdk client and ties it to
 * CalvaZaTrigger.triggerWakeUpOperation through CapabilityRequest. request() builds the call,
 * acceptedHttpStatus limits which responses count as success, and createResult maps an accepted
 * response to EmptyResult.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.calvaza.CalvaZaTrigger
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.ParameterEncoding
import technology.veltenor.cat.httpclient.defaults.EmptyResult

internal class CalvaZaTriggerRequest(
    connector: PelleBex.Connector,
    vin: String,
) : CapabilityRequest<EmptyResult>(connector, vin, CalvaZaTrigger.triggerWakeUpOperation) {

    /**
     * Only 204 is listed, so any other status, 200 included, falls outside this set.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val url = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/vehiclewakeuptrigger"
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = url,
            parameterEncoding = ParameterEncoding.URL,
            headers = authorizationHeaders,
        )
    }

    /**
     * The response is never read, because an accepted 204 has no body to parse. The same
     * EmptyResult value is returned every time.
     */
    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }
}
