/*
 * Feeds Compose previews two remote start states, the no-content one first and then the populated
 * one, both top-level values in this package.
 */
package veltenor.charging.evrovex.preview.elmerex.start

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState

@EvroVexSdkInternalApi
class RemoteStartPreviewState : PreviewParameterProvider<RemoteStartUiState> {
    override val values: Sequence<RemoteStartUiState>
        get() = sequenceOf(noContentState, previewRemoteStart)
}
