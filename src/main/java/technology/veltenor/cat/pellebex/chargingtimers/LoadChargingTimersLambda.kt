/*
 * Loads charging-timer data by asking for selective vehicle data restricted to the CHARGING_TIMERS
 * status job. A load failure is passed on as the loading failure with the same error. A success is
 * turned into a result only when it carries chargingTimersData and newValueOrUnchanged returns a
 * result for it. Every other case ends in the dataCouldNotBeLoaded failure.
 */
package technology.veltenor.cat.pellebex.chargingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

class LoadChargingTimersLambda(
    private val timers: ChargingTimers
) {
    suspend operator fun invoke(
        loadingContext: LoadingContext<ChargingTimers.Data, PelleBex.Error>
    ): LoadingResult<ChargingTimers.Data, PelleBex.Error> {
        val capabilityResult = timers.loadSelectiveVehicleData(
            CapabilityStatusJob.CHARGING_TIMERS
        )

        when (capabilityResult) {
            is Failure -> {
                return loadingContext.failure(
                    error = capabilityResult.error
                )
            }

            is Success -> {
                // If either chargingTimersData or the result of newValueOrUnchanged is null, the
                // chain yields null. The early return is then skipped and control falls through to
                // the final failure.
                capabilityResult.result.chargingTimersData?.let {
                    loadingContext.newValueOrUnchanged(it)
                }?.let {
                    // This returns from invoke itself, not just from the lambda, because let is
                    // inline.
                    return it
                }
            }
        }

        // No timer data was delivered, or it could not be applied.
        return loadingContext.failure(
            error = timers.dataCouldNotBeLoaded()
        )
    }
}
