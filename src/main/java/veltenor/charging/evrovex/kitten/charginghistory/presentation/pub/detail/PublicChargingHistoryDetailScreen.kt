/*
 * Builds a detail view model from one charging record and a clipboard callback, then passes its
 * collected UI state and event handler to the shared public detail UI.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui

/**
 * Displays detailed information about a public charging history.
 */
@Composable
fun PublicChargingHistoryDetailScreen(
    publicChargingHistoryDetails: PublicChargingHistoryResponseItem.ChargingRecordItem,
    clipboardUseCase: (String) -> Unit
) {
    val viewModel = sdkViewModel<PublicChargingHistoryDetailViewModel> {
        PublicChargingHistoryDetailViewModel(
            publicChargingHistoryDetails,
            clipboardUseCase
        )
    }
    // Remembering the method reference keyed on viewModel keeps onUiEvent stable across
    // recompositions, while state is collected only while the lifecycle is at least started.
    Ui.pub.PublicChargingHistoryDetailUi(
        viewModel.uiState.collectAsStateWithLifecycle().value,
        remember(viewModel) { viewModel::onUiEvent }
    )
}
