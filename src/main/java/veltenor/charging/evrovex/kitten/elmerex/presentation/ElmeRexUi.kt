/*
 * Declares what a brand UI must supply to draw the remote charging screens, each composable
 * getting that screen's state and a callback for its events. The composition's brand UI is read as
 * this type through the ui property.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState

/** The brand-provided remote start and remote stop screens. */
@EvroVexSdkInternalApi
public interface ElmeRexUi {
    /**
     * Draws remote start from uiState and reports the user's actions through onEvent.
     */
    @Composable
    public fun RemoteStartUi(
        uiState: RemoteStartUiState,
        onEvent: (RemoteStartUiEvent) -> Unit,
    )

    /**
     * Follows the same contract for remote stop, with its own state and event types.
     */
    @Composable
    public fun RemoteStopUi(
        uiState: RemoteStopUiState,
        onEvent: (RemoteStopUiEvent) -> Unit,
    )
}
