/*
 * Feeds the tariff upgrade follow-up sample state to Compose previews through
 * PreviewParameterProvider, so a bound preview renders once, with
 * previewTariffUpgradeFollowUpSelection.
 */
package veltenor.charging.evrovex.preview.subscription.tariffselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

@EvroVexSdkInternalApi
public class TariffUpgradeFollowUpSelectionPreviewState :
    PreviewParameterProvider<UiState<TariffSelectionUiState>> {
    /**
     * Each read wraps the same top-level instance in a new one-element sequence; each further
     * value listed here adds another preview rendering.
     */
    override val values: Sequence<UiState<TariffSelectionUiState>>
        get() = sequenceOf(
            previewTariffUpgradeFollowUpSelection
        )
}
