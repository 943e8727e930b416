package technology.veltenor.cat.pellebex.climatisation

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
 * Loads the climatisation data of a vehicle into a loading context.
 */
internal class ClimatisationDataLoader(
    private val climatisation: Climatisation
) {

    /**
     * Load climatisation info for the given loading context.
     */
    suspend fun load(loadingContext: LoadingContext<Climatisation.Data, PelleBex.Error>): LoadingResult<Climatisation.Data, PelleBex.Error> {
        // Requests only the climatisation capability status for this vehicle; the outcome is
        // inspected below as a success or a failure.
        val result = climatisation.loadSelectiveVehicleData(CapabilityStatusJob.CLIMATISATION)

        when (result) {
            is Success -> {
                // Present data is handed to newValueOrUnchanged and its loading result is returned
                // at once; a null climatisationData skips both lets and falls through to the
                // generic failure below.
                result.result.climatisationData?.let { climatisationData ->
                    loadingContext.newValueOrUnchanged(climatisationData)
                }?.let { loadingResult ->
                    return loadingResult
                }
            }

            is Failure -> {
                // The request's own error is passed to the context unchanged.
                return loadingContext.failure(result.error)
            }
        }

        // Reached when a successful response carries no climatisation data.
        return loadingContext.failure(climatisation.dataCouldNotBeLoaded())
    }
}
