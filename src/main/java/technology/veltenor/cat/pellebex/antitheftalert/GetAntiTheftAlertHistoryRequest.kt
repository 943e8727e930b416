/*
 * Describes the GET call for a vehicle's anti-theft alert history as a CapabilityRequest. request
 * builds the HTTP request from the connector's base URL, the vehicle v1 path and the given
 * authorization headers. acceptedHttpStatus lists the statuses treated as success, and
 * createResult turns a response into an AntiTheftAlertHistoryResponse or null. A 204 yields null
 * without reading the body; any other response is read as a JSON object and decoded with the
 * connector's Json instance.
 */
package technology.veltenor.cat.pellebex.antitheftalert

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
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

/**
 * Request to get the anti-theft alert history.
 *
 * @param connector Which connector this request is associated with.
 * @param vin The vehicle for the anti-theft alert history to return.
 */
internal class GetAntiTheftAlertHistoryRequest(

    connector: PelleBex.Connector,

    /**
     * The vehicle for the anti-theft alert history to return.
     */
    vin: String

) : CapabilityRequest<AntiTheftAlertHistoryResponse?>(

    connector = connector,
    vin = vin,
    operationIdentifier = AntiTheftAlert.getAntiTheftAlertHistoryOperation

) {
    /**
     * The endpoint joins the service and version raw values with the history path; the headers are
     * passed on exactly as received.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.GET,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/$vin/antitheftalarms",
        headers = authorizationHeaders
    )

    /**
     * The getter builds a new array on each access.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    @Suppress("ComplexMethod")
    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse) =

        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            // No Content has no body, so null is returned before any parsing.
            null
        } else {
            // Inside with(connector), the bare json below resolves to connector.json, the same
            // instance used to read the body.
            with(connector) {
                val jsonObject = httpResponse.dataAsJsonObject(connector.json)
                // return@with makes the decoded value the block's value, which becomes
                // createResult's result for this branch.
                return@with json.decodeFromJsonElement(
                    AntiTheftAlertHistoryResponse.serializer().nullable,
                    jsonObject
                )
            }
        }
}
