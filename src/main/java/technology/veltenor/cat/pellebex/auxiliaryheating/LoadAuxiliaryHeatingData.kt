/*
 * Loads auxiliary heating data by running the selective vehicle data load for the
 * AUXILIARY_HEATING capability job and turning its outcome into a loading result. A successful
 * load that contains heating data passes that data to newValueOrUnchanged. A successful load
 * without that data fails, and so does a failed load.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadAuxiliaryHeatingData(
    private val heating: AuxiliaryHeating
) {
    suspend operator fun LoadingContext<AuxiliaryHeating.Data, PelleBex.Error>.invoke(): LoadingResult<AuxiliaryHeating.Data, PelleBex.Error> {
        val job = CapabilityStatusJob.AUXILIARY_HEATING
        return when (val result = heating.loadSelectiveVehicleData(job)) {
            is Success -> {
                val auxiliaryHeatingData = result.result.auxiliaryHeatingData
                // A successful response can still lack the auxiliary heating section. That case is
                // reported as the failure from dataCouldNotBeLoaded rather than as an empty value.
                if (auxiliaryHeatingData != null) {
                    newValueOrUnchanged(auxiliaryHeatingData)
                } else {
                    failure(heating.dataCouldNotBeLoaded())
                }
            }
            is Failure -> failure(result.error)
        }
    }
}
