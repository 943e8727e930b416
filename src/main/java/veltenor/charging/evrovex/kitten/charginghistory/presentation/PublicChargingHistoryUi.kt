package veltenor.charging.evrovex.kitten.charginghistory.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState

/**
 * Ui.pub reaches this through a cast of the brand UI. The overview gets its state wrapped in
 * UiState, while the detail screen takes PublicChargingHistoryDetailUiState directly.
 */
interface PublicChargingHistoryUi {

    /**
     * Charging History Overview screen
     *
     * @param uiState The UI state
     * @param onEvent The callback function for model events
     */
    @Composable
    fun PublicChargingHistoryOverviewUi(
        uiState: UiState<PublicChargingHistoryUiState>,
        onEvent: (PublicChargingHistoryUiEvent) -> Unit,
    )

    /**
     * Charging History Detail screen
     *
     * @param uiState The [PublicChargingHistoryDetailUiState] model
     * @param onEvent The callback function for model events
     */
    @Composable
    fun PublicChargingHistoryDetailUi(
        uiState: PublicChargingHistoryDetailUiState,
        onEvent: (PublicChargingHistoryDetailUIEvent) -> Unit,
    )
}
