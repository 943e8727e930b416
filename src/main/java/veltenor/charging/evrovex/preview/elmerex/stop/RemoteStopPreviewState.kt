/*
 * Supplies Compose previews with three remote stop states in the listed order: the one with no
 * flags set first, then the two that each set a single flag.
 */
package veltenor.charging.evrovex.preview.elmerex.stop

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState

@EvroVexSdkInternalApi
class RemoteStopPreviewState : PreviewParameterProvider<RemoteStopUiState> {
    override val values: Sequence<RemoteStopUiState>
        get() = sequenceOf(
            previewRemoteStop, inProgressStopState, confirmedStopState
        )
}
