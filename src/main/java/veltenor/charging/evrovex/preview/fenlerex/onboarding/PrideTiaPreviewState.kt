/*
 * Supplies Compose previews with a single onboarding state, the selection step, read through a
 * top-level getter.
 */
package veltenor.charging.evrovex.preview.fenlerex.onboarding

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState

@EvroVexSdkInternalApi
class PrideTiaPreviewState : PreviewParameterProvider<PrideTiaUiState> {
    override val values = sequenceOf(previewPrideTiaSelection)
}
