/*
 * Supplies the Volkswagen-branded Compose screens for home charging history by implementing
 * HomeChargingHistoryUi as a singleton object. Each of the three overrides passes its UiState and
 * event callback unchanged to one Volkswagen composable: the detail, PDF export and overview
 * screens. The object holds no state, so nothing needs to be called in any order.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistory
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDF
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState

/**
 * Because this is an object, the single stateless instance can be supplied wherever
 * HomeChargingHistoryUi is expected.
 */
object VolkswagenHomeChargingHistoryUi : HomeChargingHistoryUi {
    @Composable
    override fun HomeChargingHistoryDetailUi(uiState: UiState<HomeChargingHistoryDetailUiState>, event: (HomeChargingHistoryDetailUiEvent) -> Unit) {
        // The UiState wrapper is forwarded whole rather than unwrapped, so the called composable
        // decides what to draw for each state.
        VolkswagenHomeChargingHistoryDetail(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryExportPDFUi(uiState: UiState<HomeChargingHistoryExportPDFUiState>, event: (HomeChargingHistoryExportPDFUiEvent) -> Unit) {
        // The event lambda is passed through untouched, so export events go straight back to
        // whoever supplied the callback.
        VolkswagenHomeChargingHistoryExportPDF(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryOverviewUi(uiState: UiState<HomeChargingHistoryUiState>, event: (HomeChargingHistoryUiEvent) -> Unit) {
        // The overview override maps to VolkswagenHomeChargingHistory, which has no Overview
        // suffix, so keep this pairing when renaming.
        VolkswagenHomeChargingHistory(uiState, event)
    }
}
