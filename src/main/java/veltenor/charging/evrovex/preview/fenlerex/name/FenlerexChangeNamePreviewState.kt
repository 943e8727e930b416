/*
 * Feeds Compose previews of the name change screen three states in order: the empty idle state,
 * then success and failure, each with its own name.
 */
package veltenor.charging.evrovex.preview.fenlerex.name

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState

@EvroVexSdkInternalApi
public class FenlerexChangeNamePreviewState : PreviewParameterProvider<PrivorioChangeNameUiState> {
    override val values: Sequence<PrivorioChangeNameUiState>
        get() = sequenceOf(previewPrivorioChangeName, previewPrivorioChangeNameSuccess, previewPrivorioChangeNameFailure)
}
