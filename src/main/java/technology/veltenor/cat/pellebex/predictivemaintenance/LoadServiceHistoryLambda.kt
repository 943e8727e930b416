package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

private suspend fun PredictiveMaintenance.loadServiceHistory(loadingContext: LoadingContext<PredictiveMaintenance.ServiceHistoryData, PelleBex.Error>): LoadingResult<PredictiveMaintenance.ServiceHistoryData, PelleBex.Error> {
    return when (val result = performEnsured(
        operationIdentifier = PredictiveMaintenance.getServiceHistoryOperation) {
        repository.getServiceHistory(vin, connector)
    }) {
        is Success -> {
            // Each raw entry goes through serviceHistoryEntry. A null response or null data
            // gives an empty history rather than a failure, and repository errors are passed on
            // unchanged.
            loadingContext.newValueOrUnchanged(
                PredictiveMaintenance.ServiceHistoryData(
                    serviceHistoryEntries = result.result?.data?.map { it.serviceHistoryEntry } ?: emptyList()
                )
            )
        }
        is Failure -> loadingContext.failure(result.error)
    }
}

/**
 * Loading handler of the service history proxy: runs [loadServiceHistory] for [maintenance].
 */
internal class LoadServiceHistoryLambda(
    private val maintenance: PredictiveMaintenance
) : suspend (LoadingContext<PredictiveMaintenance.ServiceHistoryData, PelleBex.Error>) -> LoadingResult<PredictiveMaintenance.ServiceHistoryData, PelleBex.Error> {
    override suspend fun invoke(
        loadingContext: LoadingContext<PredictiveMaintenance.ServiceHistoryData, PelleBex.Error>
    ): LoadingResult<PredictiveMaintenance.ServiceHistoryData, PelleBex.Error> = maintenance.loadServiceHistory(loadingContext)
}
