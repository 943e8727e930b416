package veltenor.charging.evrovex.preview.fenlerex.location

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState

@EvroVexSdkInternalApi
public class FenlerexLocationPreviewState : PreviewParameterProvider<BraveVexUiState> {
    /**
     * One state only, so the location screen gets a single preview built from
     * previewBraveVex.
     */
    override val values: Sequence<BraveVexUiState>
        get() = sequenceOf(previewBraveVex)
}
