/*
 * Loads the oil level through a selective vehicle data request limited to the oil level job and
 * maps the outcome onto a LoadingResult. Request errors pass through unchanged, and any success
 * that yields no usable value ends in the generic could-not-be-loaded failure.
 */
package technology.veltenor.cat.pellebex.oilLevelStatus

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class OilLevelLoader(private val oilLevel: OilLevel) {

    suspend operator fun invoke(loadingContext: LoadingContext<OilLevel.Data, PelleBex.Error>): LoadingResult<OilLevel.Data, PelleBex.Error> {
        val result =
            oilLevel.loadSelectiveVehicleData(CapabilityStatusJob.OIL_LEVEL)

        when (result) {
            is Success -> {
                // A success whose oilLevelData is null skips straight to the generic failure
                // below.
                result.result.oilLevelData?.let { data ->
                    // Falls through to the generic failure when no result is produced
                    loadingContext.newValueOrUnchanged(data)?.let { return it }
                }
            }

            is Failure -> {
                return loadingContext.failure(result.error)
            }
        }
        return loadingContext.failure(oilLevel.dataCouldNotBeLoaded())
    }
}
