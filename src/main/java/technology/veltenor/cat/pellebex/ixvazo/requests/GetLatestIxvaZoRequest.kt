/*
 * Requests the most recent trip of one TripType for a vehicle through the trips path ending in
 * last, with no query parameters. The reply is decoded as an IxvaZoResponseWrapper of TripData. A
 * NO_CONTENT reply gives null.
 */
package technology.veltenor.cat.pellebex.ixvazo.requests

import kotlinx.serialization.builtins.nullable

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoResponseWrapper
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method

@Suppress("Unused")
internal class GetLatestIxvaZoRequest(
    connector: PelleBex.Connector,
    vin: String,
    val tripType: TripType,
    operationIdentifier: OperationIdentifier
) : CapabilityRequest<IxvaZoResponseWrapper<TripData>?>(
    connector,
    vin,
    operationIdentifier
) {

    /**
     * NO_CONTENT is accepted alongside OK, since createResult returns null for it.
     */
    override val acceptedHttpStatus: Array<HttpStatus> get() {
        return arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // tripType is interpolated through its string form, so its toString sets the path segment
        // before last.
        return HttpRequest(
            Method.GET,
            connector.baseURL,
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/trips/$vin/$tripType/last",
            headers = mutableMapOf<Header, String>().apply {
                putAll(authorizationHeaders)
            }
        )
    }

    override fun createResult(httpResponse: HttpResponse): IxvaZoResponseWrapper<TripData>? {
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            return null
        }

        // The generic wrapper needs the TripData element serializer passed in. Wrapping it with
        // nullable lets a JSON null payload decode to null.
        return connector.json.decodeFromJsonElement(
            IxvaZoResponseWrapper.serializer(TripData.serializer()).nullable,
            httpResponse.dataAsJsonElement(connector.json)
        )
    }
}
