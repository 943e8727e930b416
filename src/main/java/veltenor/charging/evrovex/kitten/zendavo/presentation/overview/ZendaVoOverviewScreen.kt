package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.presentation.ui

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ZendaVoOverviewScreen(
    goToAddZendaVo: (ZendaVoResponse?) -> Unit,
    goToOrderZendaVo: (String) -> Unit,
    addedCard: StateFlow<ZendaVoResponse?>
) {
    // Navigation callbacks and the addedCard flow go straight to the view model; the remaining
    // dependencies come from inject().
    val viewModel = sdkViewModel {
        ZendaVoOverviewViewModel(
            goToAddZendaVo = goToAddZendaVo,
            goToOrderZendaVo = goToOrderZendaVo,
            addedCard = addedCard,
            logger = inject(),
            zendaVoRepository = inject(),
            androidStringProvider = inject()
        )
    }
    // State is collected only while the lifecycle is at least STARTED, and user events go back
    // through onUiEvent.
    ui.ZendaVoOverviewUi(
        overviewUiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}
