package veltenor.charging.evrovex.preview.lanvezo

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState

@EvroVexSdkInternalApi
internal class LanveZoOverviewPreviewState :
    PreviewParameterProvider<UiState<out LanveZoOverviewUiState>> {

    /**
     * The out projection lets the shared states, typed UiState<LanveZoOverviewUiState>,
     * serve as values. One preview covers the filled overview and one the empty overview.
     */
    override val values = sequenceOf(
        previewLanveZoOverView,
        previewLanveZoOverViewEmpty,
    )

}
