package veltenor.charging.evrovex.preview.zendavo.add

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState

@EvroVexSdkInternalApi
internal class AddZendaVoPreviewState : PreviewParameterProvider<AddZendaVoUiState> {
    /**
     * Yields one state only; add more AddZendaVoUiState values here for more variants.
     */
    override val values: Sequence<AddZendaVoUiState>
        get() = sequenceOf(
            previewAddZendaVo,
        )
}
