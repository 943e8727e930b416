/*
 * Feeds tariff details states to Compose previews; values yields only previewTariffDetails, so
 * every preview using this provider renders exactly one variant.
 */
package veltenor.charging.evrovex.preview.subscription.tariffdetails

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState

@EvroVexSdkInternalApi
internal class TariffDetailsPreviewState : PreviewParameterProvider<TariffCommonContentUiState> {
    override val values: Sequence<TariffCommonContentUiState>
        get() = sequenceOf(previewTariffDetails)
}
