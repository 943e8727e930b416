/*
 * Gives Compose previews of the selection screen one state, the shared
 * previewPrivorioSelectionUiState, returned in a fresh one-item sequence on each read.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState

class PrivorioSelectionPreviewState : PreviewParameterProvider<PrivorioSelectionUiState> {
    override val values: Sequence<PrivorioSelectionUiState>
        get() = sequenceOf(
            previewPrivorioSelectionUiState
        )
}
