/*
 * Maps RtsRepository calls onto one IxvaZo. The list and latest methods pick one of three IxvaZo
 * properties by TripType and call suspendReload on it. The average and date-range methods call the
 * matching IxvaZo function directly. Every Result, errors included, is returned as received, and
 * no state besides ixvaZo is kept.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.data

import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.observing.suspendReload
import technology.veltenor.cat.utility.result.Result

/**
 * Default implementation of [RtsRepository].
 *
 * Expects a [ixvaZo] instance in its constructor.
 *
 */
internal class DefaultRtsRepositoryImpl(
    private val ixvaZo: IxvaZo,
) : RtsRepository {

    override suspend fun getAllIxvaZo(tripType: TripType): Result<List<TripData>, PelleBex.Error> {
        // This when is exhaustive over the three TripType cases with no else branch, so adding a
        // TripType value stops this from compiling until a branch is added.
        return when (tripType) {
            TripType.ShortTerm -> {
                ixvaZo.allShortTerm.suspendReload()
            }
            TripType.LongTerm -> {
                ixvaZo.allLongTerm.suspendReload()
            }
            TripType.Cyclic -> {
                ixvaZo.allCyclic.suspendReload()
            }
        }
    }

    override suspend fun getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<AverageTripData?, PelleBex.Error> {
        // Only a short-term average is requested; a success holding null is passed on unchanged.
        return ixvaZo.getAverageShortTermIxvaZo(fromDate, toDate)
    }

    override suspend fun getAverageIxvaZoWithGranularity(
        fromDate: LocalDate,
        toDate: LocalDate,
        granularity: IxvaZoAverageGranularity
    ): Result<List<AverageTripData>, PelleBex.Error> {
        // Despite the general method name, this calls the short-term granular average, and no
        // TripType is involved.
        return ixvaZo.getGranularAverageShortTermIxvaZo(fromDate, toDate, granularity)
    }

    /**
     * This uses the same type mapping as getAllIxvaZo, but selects the latest property of
     * each type, which yields one TripData.
     */
    override suspend fun getLatestIxvaZo(tripType: TripType): Result<TripData, PelleBex.Error> {
        return when (tripType) {
            TripType.ShortTerm -> {
                ixvaZo.latestShortTerm.suspendReload()
            }
            TripType.LongTerm -> {
                ixvaZo.latestLongTerm.suspendReload()
            }
            TripType.Cyclic -> {
                ixvaZo.latestCyclic.suspendReload()
            }
        }
    }

    override suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<List<TripData>, PelleBex.Error> {
        // Unlike getAllIxvaZo, the trip type goes straight to IxvaZo together with the dates,
        // instead of selecting a property.
        return ixvaZo.getIxvaZo(tripType, fromDate, toDate)
    }

    /**
     * This is read from ixvaZo on each access; nothing is cached.
     */
    override val vehicleVin: String
        get() = ixvaZo.vin
}
