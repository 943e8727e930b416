/*
 * Supplies the success screen's Compose previews with one state, the shared
 * previewPrivorioSuccessUiState, wrapped in a new one-item sequence each time values is read.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiState

class PrivorioSuccessPreviewState : PreviewParameterProvider<PrivorioSuccessUiState> {
    override val values: Sequence<PrivorioSuccessUiState>
        get() = sequenceOf(
            previewPrivorioSuccessUiState
        )
}
