/*
 * Starts a charging session for the selected station and then restarts polling, doing nothing when
 * no station is selected.
 */
package privorio.detail.coroutines

import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun PrivoRioDetailViewModel.startChargingSession() {
    val station = selectedStation ?: return
    privorioLoadingStatus(isButtonLoading = true)
    relaunchScope.cancel("POLLING_TAG")
    // On success it waits five seconds before polling restarts. On failure it clears the button's
    // loading state, and polling still restarts.
    startChargingUseCase(StartChargingSessionRequest(station.id))
        .apply { if (isSuccess) delay(5.seconds) }
        .exceptionOrNull()?.run { privorioLoadingStatus(isButtonLoading = false) }
    startPolling()
}
