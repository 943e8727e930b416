/*
 * Gives Compose previews of the public charging history overview two UiState values, so each
 * preview using this provider renders twice: once with a filled list and once empty.
 */
package veltenor.charging.evrovex.preview.charginghistory.pub

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState

@EvroVexSdkInternalApi
internal class PublicChargingHistoryPreviewState : PreviewParameterProvider<UiState<PublicChargingHistoryUiState>> {
    /**
     * This order sets the preview order: the populated history first, then the empty state.
     */
    override val values: Sequence<UiState<PublicChargingHistoryUiState>>
        get() = sequenceOf(
            previewPublicChargingHistory,
            previewPublicChargingHistoryEmpty
        )
}
