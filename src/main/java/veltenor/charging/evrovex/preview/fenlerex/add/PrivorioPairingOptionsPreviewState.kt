/*
 * Supplies Compose previews of the pairing-options screen with one state, the shared
 * previewPrivorioPairingOptionsUiState, wrapped in a new one-item sequence on each read.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState

class PrivorioPairingOptionsPreviewState : PreviewParameterProvider<PrivorioPairingOptionsUiState> {
    override val values: Sequence<PrivorioPairingOptionsUiState>
        get() = sequenceOf(
            previewPrivorioPairingOptionsUiState
        )
}
