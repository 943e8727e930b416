/*
 * Fetches the measurements part of the vehicle data and turns the outcome into a loading result.
 * One call requests only the measurements capability job. It then maps success with data, success
 * without data, and failure onto the given loading context.
 */
package technology.veltenor.cat.pellebex.measurements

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
 * A class that loads a new [Measurements.Data] value if necessary.
 */
class MeasurementsLoader(
    private val measurements: Measurements
) {

    /**
     * A success whose measurementsData is null still becomes a failure, using the measurements'
     * could-not-be-loaded error. A Failure passes its own error through.
     */
    suspend operator fun invoke(loadingContext: LoadingContext<Measurements.Data, PelleBex.Error>): LoadingResult<Measurements.Data, PelleBex.Error> =
        when (val result = measurements.loadSelectiveVehicleData(
            CapabilityStatusJob.MEASUREMENTS
        )) {
            is Success -> result.result.measurementsData?.let { data ->
                loadingContext.newValueOrUnchanged(data)
            } ?: loadingContext.failure(
                measurements.dataCouldNotBeLoaded()
            )

            is Failure -> loadingContext.failure(result.error)
        }
}
