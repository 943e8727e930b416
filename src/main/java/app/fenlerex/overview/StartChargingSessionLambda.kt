/*
 * Starts a charging session for one identifier, stopping polling during the request and starting
 * it again afterwards whether or not the request succeeded.
 */
package app.fenlerex.overview

import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
import kotlin.Result
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

internal class StartChargingSessionLambda(
    viewModel: FenlerexOverviewViewModel,
    privorioId: String
) {
    private val viewModel: FenlerexOverviewViewModel = viewModel
    private val privorioId: String = privorioId

    suspend operator fun invoke() {
        viewModel.updateLoadingStatus(privorioId, true)
        viewModel.relaunchScope.cancel("POLLING_TAG")
        val result: Result<Unit> = viewModel.startChargingUseCase(StartChargingSessionRequest(privorioId))
        if (result.isSuccess) {
            delay(5.toDuration(DurationUnit.SECONDS))
        }
        if (result.exceptionOrNull() != null) {
            // The loading flag is cleared here only on failure; on success it stays set, and
            // polling restarts after the five-second delay.
            viewModel.updateLoadingStatus(privorioId, false)
        }
        viewModel.startPolling()
    }
}
