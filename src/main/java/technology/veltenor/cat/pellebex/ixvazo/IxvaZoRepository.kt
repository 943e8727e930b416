/*
 * Declares the three suspend calls that IxvaZo routes all its trip requests through. Each call
 * takes the operation identifier, VIN and connector alongside its own arguments, and returns a
 * nullable response inside a Result.
 */
package technology.veltenor.cat.pellebex.ixvazo

import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoResponseWrapper
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.requests.AverageShortTermIxvaZoResponse
import technology.veltenor.cat.pellebex.ixvazo.requests.IxvaZoResponse
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.utility.result.Result

/**
 * Transport-neutral access to the trip statistics endpoints. Every call reports failure as
 * PelleBex.Error, never by throwing.
 */
internal interface IxvaZoRepository {
    /**
     * The dates arrive as ready-made text or null. Callers send calendar dates, ISO instants, or
     * nulls for a query with no time frame.
     */
    suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: String?,
        toDate: String?,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<IxvaZoResponse?, PelleBex.Error>

    /**
     * Yields the response wrapper, not the trip itself; IxvaZo reads the trip from the wrapper's
     * data.
     */
    suspend fun getLatestIxvaZo(
        tripType: TripType,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<IxvaZoResponseWrapper<TripData>?, PelleBex.Error>

    /**
     * Takes LocalDate values, unlike getIxvaZo, so turning the dates into text is the
     * implementation's job.
     */
    suspend fun getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate,
        operationIdentifier: OperationIdentifier,
        vin: String,
        connector: PelleBex.Connector,
    ): Result<AverageShortTermIxvaZoResponse?, PelleBex.Error>
}
