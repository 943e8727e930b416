/*
 * Hands Compose previews one loaded detail state by wrapping previewHomeChargingHistoryDetail, a
 * package-level value, in a one-element sequence.
 */
package veltenor.charging.evrovex.preview.charginghistory.home

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import kotlin.sequences.Sequence

@EvroVexSdkInternalApi
internal class HomeChargingHistoryDetailPreviewState : PreviewParameterProvider<UiState<HomeChargingHistoryDetailUiState>> {
    /**
     * Each read of this getter builds a new sequence, but it always holds the same shared state
     * object.
     */
    override val values: Sequence<UiState<HomeChargingHistoryDetailUiState>>
        get() = sequenceOf(previewHomeChargingHistoryDetail)
}
