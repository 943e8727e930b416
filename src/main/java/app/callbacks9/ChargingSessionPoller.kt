/*
 * Turns the view model's charging-sessions flow into state updates. Each time the state derived
 * from the first active session's remote control id changes, it is pushed back into the view model
 * until the flow ends or the caller is cancelled.
 */
package app.callbacks9

import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class ChargingSessionPoller(
    private val viewModel: RemoteStartViewModel,
) {
    suspend fun run() {
        // Non-Success statuses are dropped, as are successes with no active session or a null id.
        // collectLatest cancels an unfinished updateState when a newer state arrives.
        viewModel.getChargingSessionsUseCase()
            .filterIsInstance<ChargingSessionsRequestStatus.Success>()
            .mapNotNull { success ->
                success.sessions.active.firstOrNull()?.remoteControlId
            }
            .map { remoteControlId -> viewModel.toSessionState(remoteControlId) }
            .distinctUntilChanged()
            .collectLatest(viewModel::updateState)
    }
}
