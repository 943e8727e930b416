/*
 * Fetches a vehicle's access transaction history as a capability request for the given VIN.
 * request builds a GET from the supplied authorization headers, and createResult turns the
 * response into the decoded history, or into null for a no-content reply.
 */
package technology.veltenor.cat.pellebex.access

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

internal class GetAccessTransactionHistoryRequest(
    connector: PelleBex.Connector,
    vin: String,
) : CapabilityRequest<AccessTransactionHistoryResponse?>(
    connector,
    vin,
    operationIdentifier = Access.getTransactionHistoryOperation,
) {

    /**
     * 204 is accepted alongside 200, and createResult maps it to null.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The path is the vehicle service and V1 raw values, then transactionhistory/<vin>/access.
        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}" +
                    "/transactionhistory/$vin/access",
            headers = authorizationHeaders
        )
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): AccessTransactionHistoryResponse? {
        // Return before decoding, because a 204 reply carries no body to parse.
        if (httpResponse.status == HttpStatus.NO_CONTENT) return null

        // Decodes with the connector's shared Json, using the nullable serializer to match the
        // nullable result type.
        return connector.json.decodeFromJsonElement<AccessTransactionHistoryResponse?>(
            deserializer = AccessTransactionHistoryResponse.serializer().nullable,
            element = httpResponse.dataAsJsonObject(connector.json)
        )
    }
}
