/*
 * Fetches the vehicle's active leads and turns them into a loading result. Each call to
 * LoadActiveLeadsLambda passes its LoadingContext to loadActiveLeads. That function runs
 * repository.getActiveLeads inside performEnsured and maps the Success or Failure back onto the
 * same context.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

private suspend fun PredictiveMaintenance.loadActiveLeads(loadingContext: LoadingContext<PredictiveMaintenance.ActiveLeadsData, PelleBex.Error>): LoadingResult<PredictiveMaintenance.ActiveLeadsData, PelleBex.Error> {
    // The when handles both Success and Failure, so every outcome of performEnsured yields a
    // LoadingResult.
    return when (val result = performEnsured(
        operationIdentifier = PredictiveMaintenance.getActiveLeadsOperation) {
        repository.getActiveLeads(vin, connector)
    }) {
        is Success -> {
            // A null response or null leads field gives an empty activeLeads list, not a failure.
            loadingContext.newValueOrUnchanged(
                PredictiveMaintenance.ActiveLeadsData(
                    activeLeads = result.result?.leads ?: emptyList()
                )
            )
        }
        is Failure -> loadingContext.failure(result.error)
    }
}

/**
 * Loading handler of the active leads proxy: runs [loadActiveLeads] for [maintenance].
 */
internal class LoadActiveLeadsLambda(
    private val maintenance: PredictiveMaintenance
) : suspend (LoadingContext<PredictiveMaintenance.ActiveLeadsData, PelleBex.Error>) -> LoadingResult<PredictiveMaintenance.ActiveLeadsData, PelleBex.Error> {
    /**
     * Holds no state of its own, so each call reloads through the repository with the current vin
     * and connector.
     */
    override suspend fun invoke(
        loadingContext: LoadingContext<PredictiveMaintenance.ActiveLeadsData, PelleBex.Error>
    ): LoadingResult<PredictiveMaintenance.ActiveLeadsData, PelleBex.Error> = maintenance.loadActiveLeads(loadingContext)
}
