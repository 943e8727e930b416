/*
 * Serves the repository calls over the Gsdk HTTP client. Each method packs its arguments into the
 * matching request object and hands it to httpClientWrapper.performRequest, returning that Result
 * unchanged. No method here formats, checks or transforms values itself. Date text, null dates and
 * the unwrapping of responses are therefore settled by the caller or by the request classes.
 */
package technology.veltenor.cat.pellebex.ixvazo

import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoResponseWrapper
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.requests.AverageShortTermIxvaZoResponse
import technology.veltenor.cat.pellebex.ixvazo.requests.GetAverageShortTermIxvaZoRequest
import technology.veltenor.cat.pellebex.ixvazo.requests.GetLatestIxvaZoRequest
import technology.veltenor.cat.pellebex.ixvazo.requests.GetIxvaZoRequest
import technology.veltenor.cat.pellebex.ixvazo.requests.IxvaZoResponse
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

/**
 * Holds only the Gsdk client that IxvaZo passes in when it selects this implementation, and keeps
 * no other state between calls.
 */
internal class IxvaZoRepositoryImplGsdk(private val httpClientWrapper: HttpClientWrapper.Gsdk) : IxvaZoRepository {
    /**
     * fromDate and toDate go through as given, including null, which the all-trips getters pass to
     * ask for no time frame. The same method also serves the granular average, which passes ISO
     * instant bounds.
     */
    override suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: String?,
        toDate: String?,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<IxvaZoResponse?, PelleBex.Error> = httpClientWrapper.performRequest(
        GetIxvaZoRequest(
            connector = connector,
            vin = vin,
            tripType = tripType,
            fromDate = fromDate,
            toDate = toDate,
            operationIdentifier = operationIdentifier,
        ),
    )

    /**
     * Returns the response wrapper itself; IxvaZo takes its data.
     */
    override suspend fun getLatestIxvaZo(
        tripType: TripType,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<IxvaZoResponseWrapper<TripData>?, PelleBex.Error> = httpClientWrapper.performRequest(
        GetLatestIxvaZoRequest(
            connector = connector,
            vin = vin,
            tripType = tripType,
            operationIdentifier = operationIdentifier,
        ),
    )

    /**
     * The LocalDate values go to the request unformatted; how they are written into the call is up
     * to GetAverageShortTermIxvaZoRequest.
     */
    override suspend fun getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<AverageShortTermIxvaZoResponse?, PelleBex.Error> = httpClientWrapper.performRequest(
        GetAverageShortTermIxvaZoRequest(
            connector = connector,
            vin = vin,
            operationIdentifier = operationIdentifier,
            fromDate = fromDate,
            toDate = toDate,
        ),
    )
}
