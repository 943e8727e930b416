/*
 * Gives Compose previews of the public charging history detail screen one ready-made
 * PublicChargingHistoryDetailUiState, previewPublicChargingHistoryDetail, so each preview using
 * this provider renders once.
 */
package veltenor.charging.evrovex.preview.charginghistory.pub

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState

@EvroVexSdkInternalApi
internal class PublicChargingHistoryDetailPreviewState :
    PreviewParameterProvider<PublicChargingHistoryDetailUiState> {
    /**
     * The getter builds a new one-element sequence on every read, but it always wraps the same
     * top-level value.
     */
    override val values: Sequence<PublicChargingHistoryDetailUiState>
        get() = sequenceOf(
            previewPublicChargingHistoryDetail
        )
}
