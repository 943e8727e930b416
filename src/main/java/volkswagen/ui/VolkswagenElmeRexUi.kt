/*
 * Routes the remote start and remote stop entry points of ElmeRexUi to their Volkswagen
 * composables by plain delegation. Each call hands its state and callback straight through, so
 * recomposition and event handling stay with the caller.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexUi
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStart
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStop
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent

/**
 * Stateless mapping from ElmeRexUi to Volkswagen composables. Start and stop each keep
 * their own UI state and event types.
 */
object VolkswagenElmeRexUi : ElmeRexUi {

    /**
     * Expression body, so this override returns whatever VolkswagenRemoteStart returns, with no
     * wrapping or extra logic.
     */
    @Composable
    override fun RemoteStartUi(
        uiState: RemoteStartUiState,
        event: (RemoteStartUiEvent) -> Unit,
    ) = VolkswagenRemoteStart(
        uiState = uiState,
        event = event,
    )

    /**
     * The callback is passed to a parameter named uiEvent, not event, so this argument name must
     * change if either side is renamed.
     */
    @Composable
    override fun RemoteStopUi(
        uiState: RemoteStopUiState,
        event: (RemoteStopUiEvent) -> Unit,
    ) = VolkswagenRemoteStop(
        uiState = uiState,
        uiEvent = event,
    )
}
