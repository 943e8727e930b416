/*
 * Loads charging data by requesting the CHARGING capability status and turns the outcome into a
 * LoadingResult for the given loading context. When the load succeeds with charging data, the
 * result comes from newValueOrUnchanged. A failed load passes its own error through, and every
 * other case ends in the dataCouldNotBeLoaded error.
 */
package technology.veltenor.cat.pellebex.charging

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class ChargingDataLoader(private val charging: Charging) {
    suspend operator fun invoke(loadingContext: LoadingContext<Charging.Data, PelleBex.Error>): LoadingResult<Charging.Data, PelleBex.Error> {
        // Only Success and Failure are matched, and a Failure returns at once with its own error,
        // so the fallback failure below is reached only from the Success branch.
        when (val result = charging.loadSelectiveVehicleData(CapabilityStatusJob.CHARGING)) {
            is Success -> {
                val chargingData = result.result.chargingData

                if (chargingData != null) {
                    loadingContext.newValueOrUnchanged(chargingData)?.let {
                        return it
                    }
                }
            }

            is Failure -> return loadingContext.failure(result.error)
        }

        // Missing charging data or no loading result is reported as a capability error
        return loadingContext.failure(charging.dataCouldNotBeLoaded())
    }
}
