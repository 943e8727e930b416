package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.HomeChargingHistoryUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistory
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDF

/**
 * Singleton holding no state; each override passes uiState and event unchanged to a Volkswagen
 * composable.
 */
object VolkswagenHomeChargingHistoryUi : HomeChargingHistoryUi {
    @Composable
    override fun HomeChargingHistoryDetailUi(uiState: UiState, event: (UiEvent) -> Unit) {
        VolkswagenHomeChargingHistoryDetail(uiState, event)
    }

    @Composable
    override fun HomeChargingHistoryExportPDFUi(uiState: UiState, event: (UiEvent) -> Unit) {
        VolkswagenHomeChargingHistoryExportPDF(uiState, event)
    }

    /**
     * The overview maps to VolkswagenHomeChargingHistory, not to a name ending in Overview.
     */
    @Composable
    override fun HomeChargingHistoryOverviewUi(uiState: UiState, event: (UiEvent) -> Unit) {
        VolkswagenHomeChargingHistory(uiState, event)
    }
}
