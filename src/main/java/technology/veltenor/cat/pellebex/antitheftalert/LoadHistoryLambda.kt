/*
 * Loads the anti-theft alert history for one vehicle as a suspend loading step. It calls the
 * repository inside performEnsured under the history operation, then turns the outcome into a
 * LoadingResult through the given LoadingContext.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadHistoryLambda(
    private val alert: AntiTheftAlert
) : suspend (LoadingContext<AntiTheftAlert.Data, PelleBex.Error>) -> LoadingResult<AntiTheftAlert.Data, PelleBex.Error> {

    override suspend operator fun invoke(loadingContext: LoadingContext<AntiTheftAlert.Data, PelleBex.Error>): LoadingResult<AntiTheftAlert.Data, PelleBex.Error> {
        return alert.performEnsured(AntiTheftAlert.getAntiTheftAlertHistoryOperation) {
            // A null result or null data becomes an empty list, so a history with no entries still
            // loads as Data instead of failing. A Failure keeps its original error.
            when (val it = alert.repository.getHistory(alert.vin, alert.connector)) {
                is Success -> Success(
                    AntiTheftAlert.Data(it.result?.data ?: emptyList())
                )
                is Failure -> Failure(it.error)
            }
        }.let {
            // On Success the Data goes to newValueOrUnchanged; on Failure the same error is
            // reported through loadingContext.failure.
            when (it) {
                is Success -> loadingContext.newValueOrUnchanged(it.result)
                is Failure -> loadingContext.failure(it.error)
            }
        }
    }
}
