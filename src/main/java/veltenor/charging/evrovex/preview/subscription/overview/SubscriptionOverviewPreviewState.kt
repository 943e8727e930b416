/*
 * Supplies overview UI states to Compose previews through a PreviewParameterProvider, where each
 * element of values becomes one preview; both states come from this package's shared preview
 * values.
 */
package veltenor.charging.evrovex.preview.subscription.overview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState

@EvroVexSdkInternalApi
internal class SubscriptionOverviewPreviewState : PreviewParameterProvider<UiState<SubscriptionOverviewUiState>> {
    /**
     * Sequence order is preview order: previewSubscriptionOverview first, then
     * previewSubscriptionOverviewNoUpgrade.
     */
    override val values: Sequence<UiState<SubscriptionOverviewUiState>>
        get() = sequenceOf(
            previewSubscriptionOverview,
            previewSubscriptionOverviewNoUpgrade
        )
}
