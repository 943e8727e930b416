/*
 * Builds a GET for one vehicle's speed alert transaction history and turns the reply into a
 * decoded response, or null when the reply is empty. The VIN and connector are passed to the
 * capability base together with the history operation.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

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

internal class GetSpeedAlertTransactionHistoryRequest internal constructor(
    connector: PelleBex.Connector,
    vin: String,
) : CapabilityRequest<SpeedAlertTransactionHistoryResponse?>(
    connector,
    vin,
    SpeedAlert.getSpeedAlertHistoryOperation
) {
    /**
     * A 204 counts as accepted as well as a 200, and createResult returns null for that case
     * instead of decoding it.
     */
    override val acceptedHttpStatus: Array<HttpStatus> get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    /**
     * The path puts the VIN between transactionhistory and speedalerts, after the vehicle service
     * and v1 prefixes; the caller's authorization headers are sent as the headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest = HttpRequest(
        method = Method.GET,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/${vin}/speedalerts",
        headers = authorizationHeaders
    )

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): SpeedAlertTransactionHistoryResponse? {
        // An empty (204) response means there is no history to decode
        return if (httpResponse.status == HttpStatus.NO_CONTENT) {
            null
        } else {
            // Decoding uses the connector's shared Json settings. A data object that does not
            // match the response type makes decodeFromJsonElement throw rather than return null.
            with(connector.json) {
                decodeFromJsonElement<SpeedAlertTransactionHistoryResponse?>(httpResponse.dataAsJsonObject())
            }
        }
    }
}
