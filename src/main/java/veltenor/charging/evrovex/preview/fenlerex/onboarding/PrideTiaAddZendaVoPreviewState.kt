/*
 * Feeds Compose previews two add-card UI states in order, first the content state with pairing
 * data, then the error state, both defined in the neighbouring top-level file.
 */
package veltenor.charging.evrovex.preview.fenlerex.onboarding

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState

@EvroVexSdkInternalApi
public class PrideTiaAddZendaVoPreviewState :
    PreviewParameterProvider<PrivorioAddZendaVoUiState> {
    override val values = sequenceOf(
        previewPrideTiaAddZendaVo,
        previewPrideTiaAlreadyConnected
    )
}
