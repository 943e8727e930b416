/*
 * Starts a charging session for the current station: polling is stopped, the request runs, and
 * polling is restarted whatever the outcome.
 */
package app.coroutines11

import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class StartSessionCoroutine(
    private val viewModel: PrivoRioDetailViewModel,
) {

    suspend operator fun invoke() {
        // Without a station nothing happens, not even the loading flag.
        val station = viewModel.station ?: return
        viewModel.privorioLoadingStatus(true)
        // Cancelling before the request keeps poll results from reaching handleSuccess while the
        // start request is in flight.
        viewModel.relaunchScope.cancel("POLLING_TAG")
        val result = viewModel.startChargingUseCase(StartChargingSessionRequest(station.id))
        if (result.isSuccess) {
            // Give the station time to change state before polling resumes.
            delay(5.seconds)
        }
        // Only a failed request clears the loading flag here; after a success it is left set.
        if (result.exceptionOrNull() != null) {
            viewModel.privorioLoadingStatus(false)
        }
        viewModel.startPolling()
    }
}
