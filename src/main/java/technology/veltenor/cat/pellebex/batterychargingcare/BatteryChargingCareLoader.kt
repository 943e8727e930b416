/*
 * Loads battery charging care data for a loading context by running the selective vehicle data
 * load for the delegate's corresponding job. Calling the loader as a function turns the outcome
 * into a LoadingResult: a new or unchanged value, the load's own error, or a could-not-be-loaded
 * error.
 */
package technology.veltenor.cat.pellebex.batterychargingcare

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class BatteryChargingCareLoader(
    private val care: BatteryChargingCare,
    private val delegate: BatteryChargingCare.DataDelegate
) {
    suspend operator fun invoke(loadingContext: LoadingContext<BatteryChargingCare.Data, PelleBex.Error>): LoadingResult<BatteryChargingCare.Data, PelleBex.Error> {
        when (val result = care.loadSelectiveVehicleData(
            delegate.correspondingJob
        )) {
            is Success -> result.result.batteryChargingCareData?.let { data ->
                loadingContext.newValueOrUnchanged(data)?.let { stateFlowStatus -> return stateFlowStatus }
            }
            is Failure -> return loadingContext.failure(result.error)
        }

        // Reached when the load succeeded but had no batteryChargingCareData, or when
        // newValueOrUnchanged gave null; both cases report dataCouldNotBeLoaded, not the load's
        // own error.
        return loadingContext.failure(care.dataCouldNotBeLoaded())
    }
}
