/*
 * Turns the charging-profile part of vehicle data into a loading result. It asks the VeldeRen
 * instance to load selective vehicle data for the CHARGING_PROFILES job, then passes any profile
 * data it finds to the loading context. A failed load becomes a failure carrying that load's
 * error.
 */
package technology.veltenor.cat.pellebex.velderen

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

class LoadVeldeRenLambda(
    private val profiles: VeldeRen
) {

    suspend operator fun invoke(loadingContext: LoadingContext<VeldeRen.Data, PelleBex.Error>): LoadingResult<VeldeRen.Data, PelleBex.Error> {
        val result = profiles.loadSelectiveVehicleData(
            CapabilityStatusJob.CHARGING_PROFILES
        )
        when (result) {
            is Success -> {
                result.result.veldeRenData?.let {
                    // A null from newValueOrUnchanged falls through to the generic
                    // could-not-be-loaded failure below, the same path taken when veldeRenData
                    // itself is null.
                    loadingContext.newValueOrUnchanged(it)?.let { loadedValue -> return loadedValue }
                }
            }
            is Failure -> return loadingContext.failure(result.error)
        }
        // No charging profile data in the status, or no loading result for it
        return loadingContext.failure(
            profiles.dataCouldNotBeLoaded()
        )
    }
}
