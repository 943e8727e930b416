/*
 * Loads the geofence configuration for one vehicle and reports it as a suspend loader function for
 * the observing framework. The repository call runs inside performEnsured, tagged with the
 * get-configuration operation. A successful payload is wrapped in Geofence.Data, and the outcome
 * is turned into a LoadingResult for the loading context.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadGeofenceConfigurationLambda(
    private val geofence: Geofence
) : suspend (LoadingContext<Geofence.Data, PelleBex.Error>) -> LoadingResult<Geofence.Data, PelleBex.Error> {

    override suspend fun invoke(loadingContext: LoadingContext<Geofence.Data, PelleBex.Error>): LoadingResult<Geofence.Data, PelleBex.Error> {
        val result = geofence.performEnsured(Geofence.Operation.getGeofenceConfigurationOperation) {
            // Repository failures pass through unchanged. On success, a null result or null data
            // still produces Geofence.Data holding null, not a failure.
            when (val result = geofence.repository.getGeofenceConfiguration(geofence.vin, connector = geofence.connector)) {
                is Success -> Success(Geofence.Data(result.result?.data))
                is Failure -> Failure(result.error)
            }
        }

        // Errors from either the repository or performEnsured itself arrive here as Failure and go
        // to loadingContext.failure.
        return when (result) {
            is Success -> loadingContext.newValueOrUnchanged(result.result)
            is Failure -> loadingContext.failure(result.error)
        }
    }
}
