/*
 * Feeds the charging history overview preview three states in this order: a full list, a list that
 * is still loading, and an empty list under active filters. Compose renders one preview for each
 * value.
 */
package veltenor.charging.evrovex.preview.charginghistory.home

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import kotlin.sequences.Sequence

@EvroVexSdkInternalApi
internal class HomeChargingHistoryPreviewState : PreviewParameterProvider<UiState<HomeChargingHistoryUiState>> {
    /**
     * The sequence order sets the preview order. Each entry is a package-level val, so every read
     * reuses the same three objects.
     */
    override val values: Sequence<UiState<HomeChargingHistoryUiState>>
        get() =
            sequenceOf(
                previewHomeChargingHistory,
                previewHomeChargingHistoryLoadingItems,
                previewHomeChargingHistoryNoItemsFilters,
            )
}
