/*
 * Fetches a vehicle's trip data over HTTP through the shared Ktor client held by the wrapper. Each
 * of the three repository methods builds a request id from the operation identifier and accepts
 * the same two status codes. It passes both to pelleBexRequest with a builder that sets the path
 * for that call, so the calls differ only in their path setter, their id and their response type.
 */
package technology.veltenor.cat.pellebex.ixvazo

import io.ktor.http.HttpStatusCode
import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoResponseWrapper
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.requests.AverageShortTermIxvaZoResponse
import technology.veltenor.cat.pellebex.ixvazo.requests.IxvaZoResponse
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

internal class IxvaZoRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : IxvaZoRepository {
    override suspend fun getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector
    ): Result<AverageShortTermIxvaZoResponse?, PelleBex.Error> {
        val httpClient = httpClientWrapper.httpClient
        // The ".timeperiod" suffix keeps this id apart from the ids of the other two calls built
        // from the same identifier; an identifier of "abc" gives "abc.timeperiod".
        val requestId = "${operationIdentifier.uniqueRequestIdentifier}.timeperiod"
        // 204 No Content counts as valid next to 200, which fits the nullable response type
        // declared for this call.
        val validCodes = setOf(
            HttpStatusCode.OK,
            HttpStatusCode.NoContent,
        )

        return httpClient.pelleBexRequest<AverageShortTermIxvaZoResponse?>(requestId, validCodes) {
            setPathAverageShortTermIxvaZo(connector, vin, fromDate, toDate)
        }
    }

    override suspend fun getLatestIxvaZo(
        tripType: TripType,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector
    ): Result<IxvaZoResponseWrapper<TripData>?, PelleBex.Error> {
        val httpClient = httpClientWrapper.httpClient
        // The identifier is used as it stands, with no suffix, so this call and getIxvaZo send the
        // same id for the same operation.
        val requestId = operationIdentifier.uniqueRequestIdentifier
        val validCodes = setOf(
            HttpStatusCode.OK,
            HttpStatusCode.NoContent,
        )

        return httpClient.pelleBexRequest<IxvaZoResponseWrapper<TripData>?>(requestId, validCodes) {
            // Only the trip type, vin and connector shape this path; no date range is sent.
            setPathLatestIxvaZo(connector, vin, tripType)
        }
    }

    /**
     * Unlike the averaged call, the dates here are nullable strings and are handed to
     * setPathIxvaZo unchanged, with no parsing or checking in this method.
     */
    override suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: String?,
        toDate: String?,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector
    ): Result<IxvaZoResponse?, PelleBex.Error> {
        val httpClient = httpClientWrapper.httpClient
        val requestId = operationIdentifier.uniqueRequestIdentifier
        val validCodes = setOf(
            HttpStatusCode.OK,
            HttpStatusCode.NoContent,
        )

        // The response type is the plain IxvaZoResponse rather than a wrapper of TripData as in
        // getLatestIxvaZo.
        return httpClient.pelleBexRequest<IxvaZoResponse?>(requestId, validCodes) {
            setPathIxvaZo(connector, vin, tripType, fromDate, toDate)
        }
    }
}
