/*
 * Runs one of two coroutine bodies for the remote stop view model, chosen by kind.
 */
package remotestop

import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopViewModel
import kotlinx.coroutines.CoroutineScope

private class RemoteStopLambda(
    private val viewModel: RemoteStopViewModel,
    private val kind: Int, // 0 = launch block, any other value = collect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 stops the session for lanbeFen and, on failure, passes the error and vmState
            // to updateWithFailure. Any other kind collects charging sessions and forwards each
            // state as the loading state until the flow ends or the coroutine is cancelled.
            0 -> viewModel.stopChargingSession(viewModel.lanbeFen)
                .onFailure { viewModel.updateWithFailure(viewModel.vmState, it) }
            else -> viewModel.chargingSessions().collect { session ->
                viewModel.updateLoadingState(session.state)
            }
        }
    }
}
