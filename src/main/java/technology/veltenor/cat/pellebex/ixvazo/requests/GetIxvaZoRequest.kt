/*
 * Fetches one vehicle's trips of a given TripType, optionally bounded by from and to strings, and
 * decodes the reply into an IxvaZoResponse. The string form of the trip type becomes the last path
 * segment. A NO_CONTENT reply returns null.
 */
package technology.veltenor.cat.pellebex.ixvazo.requests

import kotlinx.serialization.builtins.nullable

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.Parameter

@Suppress("Unused")
internal class GetIxvaZoRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val tripType: TripType,
    private val fromDate: String?,
    private val toDate: String?,
    operationIdentifier: OperationIdentifier
) : CapabilityRequest<IxvaZoResponse?>(connector, vin, operationIdentifier) {

    /**
     * OK and NO_CONTENT are both listed because createResult handles the empty reply as null.
     */
    override val acceptedHttpStatus: Array<HttpStatus> get() {
        return arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The date strings are passed unchanged, and listOfNotNull drops a missing bound. With
        // fromDate set and toDate null, only the from parameter is sent. With both null, the query
        // has no parameters at all.
        return HttpRequest(
            Method.GET,
            connector.baseURL,
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/trips/$vin/$tripType",
            parameters = listOfNotNull(fromDate?.let {
                Parameter("from", it)
            }, toDate?.let {
                Parameter("to", it)
            }),
            headers = mutableMapOf<Header, String>().apply {
                // Only the authorization headers are copied into the request.
                putAll(authorizationHeaders)
            }
        )
    }

    override fun createResult(httpResponse: HttpResponse): IxvaZoResponse? {
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            return null
        }

        // The nullable serializer makes a JSON null payload decode to null.
        return connector.json.decodeFromJsonElement(
            IxvaZoResponse.serializer().nullable,
            httpResponse.dataAsJsonElement(connector.json)
        )
    }
}
