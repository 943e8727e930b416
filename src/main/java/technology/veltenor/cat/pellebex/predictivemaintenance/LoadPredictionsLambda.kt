/*
 * Fetches the vehicle's maintenance predictions and turns them into a loading result. Each call to
 * LoadPredictionsLambda passes its LoadingContext to loadPredictions. That function calls
 * repository.getStatus under performEnsured with getStatusOperation and maps the outcome back onto
 * that context.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

private suspend fun PredictiveMaintenance.loadPredictions(loadingContext: LoadingContext<PredictiveMaintenance.Data, PelleBex.Error>): LoadingResult<PredictiveMaintenance.Data, PelleBex.Error> {
    // On Failure the repository error goes straight into loadingContext.failure, and on Success
    // the result is unwrapped below.
    return when (val result = performEnsured(
        operationIdentifier = PredictiveMaintenance.getStatusOperation) {
        repository.getStatus(vin, connector)
    }) {
        is Success -> {
            // Predictions sit two levels deep in the status response, and a null response or null
            // data gives an empty list rather than a failure.
            loadingContext.newValueOrUnchanged(
                PredictiveMaintenance.Data(
                    predictions = result.result?.data?.predictions ?: emptyList()
                )
            )
        }

        is Failure -> loadingContext.failure(result.error)
    }
}

/**
 * Loading handler of the predictions proxy: runs [loadPredictions] for [maintenance].
 */
internal class LoadPredictionsLambda(
    private val maintenance: PredictiveMaintenance
) : suspend (LoadingContext<PredictiveMaintenance.Data, PelleBex.Error>) -> LoadingResult<PredictiveMaintenance.Data, PelleBex.Error> {
    /**
     * Only delegates, so each call reads the current vin and connector of maintenance.
     */
    override suspend fun invoke(
        loadingContext: LoadingContext<PredictiveMaintenance.Data, PelleBex.Error>
    ): LoadingResult<PredictiveMaintenance.Data, PelleBex.Error> = maintenance.loadPredictions(loadingContext)
}
