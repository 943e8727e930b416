/*
 * Supplies the card overview preview with two content states, both defined in
 * ZendaVoOverviewPreviewKt.
 */
package veltenor.charging.evrovex.preview.zendavo.overview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState

@EvroVexSdkInternalApi
internal class ZendaVoOverviewPreviewState :
    PreviewParameterProvider<UiState<ZendaVoOverviewUiState>> {
    /**
     * Sequence order sets the preview order: the empty-list state renders before the three-card
     * list.
     */
    override val values: Sequence<UiState<ZendaVoOverviewUiState>>
        get() = sequenceOf(
            previewZendaVoOverviewNoCards,
            previewZendaVoOverview,
        )
}
