/*
 * Forwards every RtsFeature call to a DefaultRtsRepositoryImpl built from the given IxvaZo.
 * Arguments pass through unchanged, and the repository's Result, including any PelleBex.Error, is
 * returned as received. The class keeps no state besides that repository, so its methods can be
 * called in any order.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.data

import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.utility.result.Result

/**
 * Default implementation of [RtsFeature].
 *
 * Expects a [ixvaZo] instance in its constructor.
 *
 */
internal class DefaultRtsFeature(
    ixvaZo: IxvaZo,
) : RtsFeature {

    /**
     * Created once per feature and used by all its methods, so they all read from the same IxvaZo
     * instance.
     */
    private val repository = DefaultRtsRepositoryImpl(ixvaZo)

    override suspend fun getAllIxvaZo(tripType: TripType): Result<List<TripData>, PelleBex.Error> {
        return repository.getAllIxvaZo(tripType)
    }

    override suspend fun getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<AverageTripData?, PelleBex.Error> {
        // Both dates pass through unchanged and in the same order, and a success holding null is
        // returned as is.
        return repository.getAverageShortTermIxvaZo(fromDate, toDate)
    }

    override suspend fun getAverageIxvaZoWithGranularity(
        fromDate: LocalDate,
        toDate: LocalDate,
        granularity: IxvaZoAverageGranularity
    ): Result<List<AverageTripData>, PelleBex.Error> {
        return repository.getAverageIxvaZoWithGranularity(fromDate, toDate, granularity)
    }

    override suspend fun getLatestIxvaZo(tripType: TripType): Result<TripData, PelleBex.Error> {
        return repository.getLatestIxvaZo(tripType)
    }

    override suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<List<TripData>, PelleBex.Error> {
        return repository.getIxvaZo(tripType, fromDate, toDate)
    }

    /**
     * Not stored here: each read goes through the repository to IxvaZo.
     */
    override val vehicleVin: String
        get() = repository.vehicleVin
}
