/*
 * Supplies the Volkswagen rendering for public charging history, one overview screen and one
 * detail screen. Both forward the caller's state and callback directly to Volkswagen composables.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.PublicChargingHistoryUi
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistory
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState

/**
 * Holds no state, so this single instance can serve every caller.
 */
object VolkswagenPublicChargingHistoryUi : PublicChargingHistoryUi {

    /**
     * The detail state arrives unwrapped, with no UiState around it, unlike the overview below.
     */
    @Composable
    override fun PublicChargingHistoryDetailUi(
        uiState: PublicChargingHistoryDetailUiState,
        event: (PublicChargingHistoryDetailUIEvent) -> Unit,
    ) = VolkswagenPublicChargingHistoryDetail(
        uiState = uiState,
        event = event,
    )

    /**
     * The overview state arrives inside UiState, and the wrapper is passed on intact, so the
     * Volkswagen composable handles it itself.
     */
    @Composable
    override fun PublicChargingHistoryOverviewUi(
        uiState: UiState<PublicChargingHistoryUiState>,
        event: (PublicChargingHistoryUiEvent) -> Unit,
    ) = VolkswagenPublicChargingHistory(
        uiState = uiState,
        event = event,
    )
}
