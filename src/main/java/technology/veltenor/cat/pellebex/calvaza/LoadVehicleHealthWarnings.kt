/*
 * Loads the vehicle health warnings for an observed value. The class is a suspending function
 * object: it fetches the VEHICLE_HEALTH_WARNINGS status job through the warnings instance and maps
 * the outcome onto the given loading context. A fetch error is passed on unchanged, and present
 * data becomes a new-or-unchanged result. Every other path ends in a could-not-be-loaded failure.
 */
package technology.veltenor.cat.pellebex.calvaza

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadVehicleHealthWarnings(
    private val warnings: VehicleHealthWarnings
) : suspend (LoadingContext<VehicleHealthWarnings.Data, PelleBex.Error>) -> LoadingResult<VehicleHealthWarnings.Data, PelleBex.Error> {

    override suspend fun invoke(loadingContext: LoadingContext<VehicleHealthWarnings.Data, PelleBex.Error>): LoadingResult<VehicleHealthWarnings.Data, PelleBex.Error> {
        val result = warnings.loadSelectiveVehicleData(CapabilityStatusJob.VEHICLE_HEALTH_WARNINGS)

        when (result) {
            is Failure -> {
                return loadingContext.failure(result.error)
            }
            is Success -> {
                val vehicleHealthWarningsData = result.result.vehicleHealthWarningsData

                // A successful fetch can still lack this part. A null value here, or a null from
                // newValueOrUnchanged, skips the early return and falls through to the failure at
                // the end.
                if (vehicleHealthWarningsData != null) {
                    loadingContext.newValueOrUnchanged(vehicleHealthWarningsData)?.let {
                        return it
                    }
                }
            }
        }

        return loadingContext.failure(warnings.dataCouldNotBeLoaded())
    }
}
