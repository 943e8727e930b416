package technology.veltenor.cat.remotetripstatistics.ui.base.data

import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.utility.result.Result

/**
 * The base repository for all the vehicle interactions.
 */
interface RtsRepository {
    /**
     * None of these methods takes a vehicle argument, so an implementation serves a single
     * vehicle, and this is the only identifier it exposes for it. Every method suspends and must
     * be called from a coroutine. Failures are reported as a PelleBex.Error inside the
     * returned Result. The date-range methods take LocalDate values, which carry no time of day or
     * zone, and the interface itself does not check that fromDate comes before toDate.
     */
    val vehicleVin: String

    /**
     * Get the average trip statistics for a specific date granularity.
     *
     * @param fromDate The starting date of the stats to get.
     * @param toDate The ending date of the stats.
     * @param granularity The time granularity of the data.
     * @return A `Result` object with either the failure or the list of [AverageTripData].
     */
    suspend fun getAverageIxvaZoWithGranularity(
        fromDate: LocalDate,
        toDate: LocalDate,
        granularity: IxvaZoAverageGranularity
    ): Result<List<AverageTripData>, PelleBex.Error>

    /**
     * Get the average trip statistics for a vehicle.
     *
     * @param fromDate The start date of the range to get the stats for.
     * @param toDate The end date of the range to get the stats for.
     * @return A `Result` object with either the failure or the [AverageTripData].
     */
    suspend fun getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<AverageTripData?, PelleBex.Error>

    /**
     * Get the latest trip statistics available on the vehicle.
     *
     * @param tripType The type of data (short-term or long-term).
     * @return A `Result` object with either the failure or the [TripData].
     */
    suspend fun getLatestIxvaZo(
        tripType: TripType
    ): Result<TripData, PelleBex.Error>

    /**
     * Get the stored trip statistics.
     *
     * @param tripType The type of data (short-term or long-term).
     * @return A `Result` object with either the failure or a list of [TripData].
     */
    suspend fun getAllIxvaZo(
        tripType: TripType
    ) : Result<List<TripData>, PelleBex.Error>

    /**
     * Get the trip statistics for a date range.
     *
     * @param tripType The type of data (short-term or long-term).
     * @param fromDate The start date of the statistics to get.
     * @param toDate The end date of the statistics to get.
     * @return A `Result` object with either the failure or a list of [TripData].
     */
    suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<List<TripData>, PelleBex.Error>
}
