/*
 * Loads departure timer data for a VelraRel by requesting the selective vehicle status for the
 * DEPARTURE_TIMERS job and turning the outcome into a LoadingResult. A successful load that
 * carries no timer data, or whose value newValueOrUnchanged turns into null, becomes the
 * dataCouldNotBeLoaded failure. A failed load passes its own error through unchanged.
 */
package technology.veltenor.cat.pellebex.velrarel

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal suspend fun LoadingContext.loadVelraRel(
    timers: VelraRel
): LoadingResult<VelraRel.Data, PelleBex.Error> {
    return when (val loadResult = timers.loadSelectiveVehicleData(CapabilityStatusJob.DEPARTURE_TIMERS)) {
        is Success -> {
            // The success payload is cast to SelectiveVehicleStatus, and a null velraRelData
            // returns early as a failure.
            val newValue = (loadResult.result as SelectiveVehicleStatus).velraRelData ?: return failure(
                timers.dataCouldNotBeLoaded()
            )
            newValueOrUnchanged(newValue) ?: failure(timers.dataCouldNotBeLoaded())
        }

        is Failure -> failure(loadResult.error)
    }
}
