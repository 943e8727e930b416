/*
 * Builds a GET request for one vehicle's short-term trip averages over a date range and turns the
 * reply into an AverageShortTermIxvaZoResponse. The two LocalDate bounds become the from and to
 * query parameters. A NO_CONTENT reply yields null instead of a decoded body.
 */
package technology.veltenor.cat.pellebex.ixvazo.requests

import java.time.LocalDate

import kotlinx.serialization.builtins.nullable

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.atEndOfDayIso
import technology.veltenor.cat.pellebex.ixvazo.model.atStartOfDayIso
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.Parameter

@Suppress("Unused")
internal class GetAverageShortTermIxvaZoRequest(
    connector: PelleBex.Connector,
    vin: String,
    operationIdentifier: OperationIdentifier,
    private val fromDate: LocalDate,
    private val toDate: LocalDate
) : CapabilityRequest<AverageShortTermIxvaZoResponse?>(connector, vin, operationIdentifier) {

    /**
     * NO_CONTENT is listed next to OK because createResult returns null for it.
     */
    override val acceptedHttpStatus: Array<HttpStatus> get() {
        return arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)
    }

    /**
     * Appends a suffix to the inherited identifier, so a base value of x becomes x.timeperiod.
     */
    override val identifier: String get() {
        return super.identifier + ".timeperiod"
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The path embeds the vin. fromDate passes through atStartOfDayIso and toDate through
        // atEndOfDayIso, so both bounds are always sent, even when the two dates are equal.
        return HttpRequest(
            Method.GET,
            connector.baseURL,
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/trips/$vin/shortterm/timeperiod",
            parameters = listOf(
                Parameter("from", fromDate.atStartOfDayIso()),
                Parameter("to", toDate.atEndOfDayIso())
            ),
            headers = mutableMapOf<Header, String>().apply {
                // The header map is a fresh copy of the authorization headers, with nothing else
                // added.
                putAll(authorizationHeaders)
            }
        )
    }

    override fun createResult(httpResponse: HttpResponse): AverageShortTermIxvaZoResponse? {
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            return null
        }

        // The nullable serializer lets a JSON null payload decode to null instead of failing.
        return connector.json.decodeFromJsonElement(
            AverageShortTermIxvaZoResponse.serializer().nullable,
            httpResponse.dataAsJsonElement(connector.json)
        )
    }
}
