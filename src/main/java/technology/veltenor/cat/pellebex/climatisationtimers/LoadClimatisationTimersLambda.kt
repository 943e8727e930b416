/*
 * Loads the climatisation timer data for one vehicle and maps the outcome onto the given loading
 * context. A failed load passes its error through to the context unchanged. A successful load goes
 * to the context helper, which reports either a new value or no change. The timers object is the
 * only state held; it supplies both the selective load and the error used when timer data is
 * absent.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadClimatisationTimersLambda(private val timers: ClimatisationTimers) {

    suspend operator fun invoke(context: LoadingContext<ClimatisationTimers.Data, PelleBex.Error>): LoadingResult<ClimatisationTimers.Data, PelleBex.Error> {
        // The selective load is asked for the climatisation timers job only, and the result type
        // chooses the branch.
        return when (val result = timers.loadSelectiveVehicleData(CapabilityStatusJob.CLIMATISATION_TIMERS)) {
            is Failure -> context.failure(result.error)

            is Success -> {
                // Missing timer data or no usable loading result both end in a "could not be loaded" failure
                result.result
                        .climatisationTimersData
                        ?.let { context.newValueOrUnchanged(it) }
                        ?: context.failure(timers.dataCouldNotBeLoaded())
            }
        }
    }
}
