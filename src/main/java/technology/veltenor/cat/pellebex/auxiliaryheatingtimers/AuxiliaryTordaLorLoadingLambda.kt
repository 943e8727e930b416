/*
 * Turns one selective vehicle-data load for the auxiliary heating capability into a LoadingResult
 * for AuxiliaryTordaLor.Data. A failed request passes its own error through. A successful response
 * with no auxiliary data falls through to a generic could-not-load error.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

/**
 * Loads the data of [AuxiliaryTordaLor].
 */
internal class AuxiliaryTordaLorLoadingLambda(
    private val timers: AuxiliaryTordaLor
) {
    suspend operator fun invoke(context: LoadingContext<AuxiliaryTordaLor.Data, PelleBex.Error>): LoadingResult<AuxiliaryTordaLor.Data, PelleBex.Error> {
        when (val result = timers.loadSelectiveVehicleData(CapabilityStatusJob.AUXILIARY_HEATING)) {
            is Success -> {
                // If the data field is null, or newValueOrUnchanged yields null, nothing is
                // returned here and control reaches the final failure.
                result.result.auxiliaryTordaLorData?.let { data ->
                    context.newValueOrUnchanged(data)?.let { return it }
                }
            }

            is Failure -> {
                return context.failure(
                    error = result.error
                )
            }
        }

        // Reached only after a Success that produced no result.
        return context.failure(
            error = timers.dataCouldNotBeLoaded()
        )
    }
}
