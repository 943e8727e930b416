/*
 * Feeds the pairing screen's Compose previews six prebuilt states in a fixed order: the default
 * layout, a changed flag, a carried error, and the reading and error scan states.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState

class PrivorioPairingPreviewState : PreviewParameterProvider<PrivorioPairingUiState> {
    override val values: Sequence<PrivorioPairingUiState>
        get() = sequenceOf(
            previewPairingDefault,
            previewPairingHidden,
            previewPairingAlternate,
            previewError,
            previewPairingReading,
            previewPairingError
        )
}
