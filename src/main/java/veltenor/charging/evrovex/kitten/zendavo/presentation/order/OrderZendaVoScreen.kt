package veltenor.charging.evrovex.kitten.zendavo.presentation.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.zendavo.presentation.ui

@Composable
fun OrderZendaVoScreen(
    goToOrderZendaVoSuccess: () -> Unit,
    goToRefreshOverView: () -> Unit,
    zendaVoId: String,
) {
    // The card id and both navigation callbacks are captured when the view model is created; the
    // order calls go to the charging card bridge of the Lokator.
    val viewModel = sdkViewModel<OrderZendaVoViewModel> { lokator ->
        val bridge = lokator.get<ZendaVoBffBridge>()
        OrderZendaVoViewModel(
            bridge::initOrderZendaVo,
            bridge::completeZendaVoOrder,
            goToOrderZendaVoSuccess,
            goToRefreshOverView,
            zendaVoId,
        )
    }
    // Remembering onUiEvent per view model keeps one callback instance across recompositions;
    // state collection pauses while the lifecycle is stopped.
    ui.OrderZendaVoUi(
        overviewUiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = remember(viewModel) { viewModel::onUiEvent }
    )
}
