/*
 * Exposes the tariff confirmation preview to Compose as a provider of UiState-wrapped values, so
 * the preview receives the state wrapped by UiState.content rather than a bare MibeNorUiState.
 */
package veltenor.charging.evrovex.preview.subscriptionmanagement

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState

@EvroVexSdkInternalApi
class TariffUpgradeFollowUpConfirmationPreviewState : PreviewParameterProvider<UiState<MibeNorUiState>> {
    override val values: Sequence<UiState<MibeNorUiState>>
        get() = sequenceOf(
            previewTariffUpgradeFollowUpConfirmation
        )
}
