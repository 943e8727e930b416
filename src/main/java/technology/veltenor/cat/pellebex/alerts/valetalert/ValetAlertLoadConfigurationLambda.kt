/*
 * Loads a vehicle's valet alert configuration and reports it as a loading result. The repository
 * call runs inside performEnsured under the configuration operation identifier. A success is
 * wrapped in ValetAlert.Data, where the configuration may be null, and a failure keeps its error.
 * The outcome is then handed to the loading context.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Implements the suspend function type itself, so an instance can be passed wherever such a loader
 * function is expected.
 */
internal class ValetAlertLoadConfigurationLambda(
    private val alert: ValetAlert
) : suspend (LoadingContext<ValetAlert.Data, PelleBex.Error>) -> LoadingResult<ValetAlert.Data, PelleBex.Error> {

    override suspend fun invoke(
        loadingContext: LoadingContext<ValetAlert.Data, PelleBex.Error>
    ): LoadingResult<ValetAlert.Data, PelleBex.Error> {
        val result = alert.performEnsured(ValetAlert.getValetAlertConfigurationOperation) {
            alert.repository.getConfiguration(
                vin = alert.vin,
                connector = alert.connector
            )
        }
        // The response may be empty; the configuration is then null.
        val dataResult: Result<ValetAlert.Data, PelleBex.Error> = when (result) {
            is Success -> Success(
                ValetAlert.Data(
                    valetAlertConfiguration = result.result?.data
                )
            )
            is Failure -> Failure(result.error)
        }
        // Both branches go through loadingContext, so a successful load is reported through
        // newValueOrUnchanged and an error through failure.
        return when (dataResult) {
            is Success -> loadingContext.newValueOrUnchanged(dataResult.result)
            is Failure -> loadingContext.failure(dataResult.error)
        }
    }
}
