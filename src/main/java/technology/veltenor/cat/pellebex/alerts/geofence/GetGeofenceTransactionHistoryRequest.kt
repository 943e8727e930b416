/*
 * Builds the GET request for a vehicle's geofence alert history on the V1 transaction history
 * endpoint. It decodes the reply into a GeofenceTransactionHistoryResponse, or returns null for
 * 204 No Content. The repository's getGeofenceHistory runs it through performRequest.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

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

internal class GetGeofenceTransactionHistoryRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<GeofenceTransactionHistoryResponse?>(
        connector,
        vin,
        Geofence.Operation.getGeofenceHistoryOperation
    ) {
    /**
     * Accepts 200 and 204 like the configuration request. Because this is a getter, it builds a
     * fresh array on each read.
     */
    override val acceptedHttpStatus
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    /**
     * For vin X123 the endpoint ends in transactionhistory/X123/geofencealerts, after the vehicle
     * service and V1 segments.
     */
    override fun request(authorizationHeaders: Map<Header, String>) = HttpRequest(
        method = Method.GET,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/" +
            "transactionhistory/$vin/geofencealerts",
        headers = authorizationHeaders
    )

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): GeofenceTransactionHistoryResponse? =
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            null
        } else {
            // Reads the body as a JSON object, then decodes it with the connector's Json
            // configuration.
            connector.json.decodeFromJsonElement<GeofenceTransactionHistoryResponse?>(
                httpResponse.dataAsJsonObject()
            )
        }

}
