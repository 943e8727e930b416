/*
 * Fetches the speed alert configuration through the alert's ensured perform call and turns the
 * outcome into a loading result. On success it publishes new data or leaves the context unchanged,
 * and on failure it reports the error.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

/**
 * Loads the speed alert configuration and publishes it to the loading context.
 */
class SpeedAlertLoadingFunction(
    private val alert: SpeedAlert
) {
    suspend operator fun invoke(
        loadingContext: LoadingContext<SpeedAlert.Data, PelleBex.Error>
    ): LoadingResult<SpeedAlert.Data, PelleBex.Error> {
        // A missing response payload is wrapped as Data holding null, so an empty configuration
        // still counts as a success.
        return when (
            val result = alert.performEnsured(
                SpeedAlert.Operation.getSpeedAlertConfigurationOperation
            ) {
                // The inner request is built from the alert's own connector and VIN.
                alert.perform(GetSpeedAlertConfigurationRequest(alert.connector, alert.vin))
            }
        ) {
            is Success -> loadingContext.newValueOrUnchanged(SpeedAlert.Data(result.result?.data))
            is Failure -> loadingContext.failure(result.error)
        }
    }
}
