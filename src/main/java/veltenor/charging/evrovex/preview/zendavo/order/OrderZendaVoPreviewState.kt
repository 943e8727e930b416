/*
 * Gives previews of the card-ordering screen a single content state, previewOrderZendaVoUi from
 * OrderZendaVoPreviewKt; add entries to the sequence for more variants.
 */
package veltenor.charging.evrovex.preview.zendavo.order

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState

@EvroVexSdkInternalApi
internal class OrderZendaVoPreviewState :
    PreviewParameterProvider<UiState<OrderZendaVoUiState>> {
    override val values: Sequence<UiState<OrderZendaVoUiState>>
        get() = sequenceOf(
            previewOrderZendaVoUi,
        )
}
