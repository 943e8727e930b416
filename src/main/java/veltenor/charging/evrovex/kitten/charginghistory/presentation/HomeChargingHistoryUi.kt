/*
 * Declares the three home charging history screens a brand UI supplies: PDF export, overview and
 * detail. Each composable receives its screen state wrapped in UiState together with an onEvent
 * callback typed to that screen's own event class, so events from one screen cannot be passed to
 * another.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState

interface HomeChargingHistoryUi {

    /**
     * All three home screens take their state wrapped in UiState, unlike
     * PublicChargingHistoryDetailUi, which receives its state type directly.
     */
    @Composable
    fun HomeChargingHistoryExportPDFUi(
        state: UiState<HomeChargingHistoryExportPDFUiState>,
        onEvent: (HomeChargingHistoryExportPDFUiEvent) -> Unit,
    )

    @Composable
    fun HomeChargingHistoryOverviewUi(
        state: UiState<HomeChargingHistoryUiState>,
        onEvent: (HomeChargingHistoryUiEvent) -> Unit,
    )

    @Composable
    fun HomeChargingHistoryDetailUi(
        state: UiState<HomeChargingHistoryDetailUiState>,
        onEvent: (HomeChargingHistoryDetailUiEvent) -> Unit,
    )
}
