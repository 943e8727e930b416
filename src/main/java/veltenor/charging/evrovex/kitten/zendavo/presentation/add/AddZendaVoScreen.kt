package veltenor.charging.evrovex.kitten.zendavo.presentation.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bottomsheet.UiEventBridge
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.presentation.ui
import veltenor.charging.evrovex.lokator.get

/**
 * The add charging card route, in the form app/navigation/screens/PaymentAndCardNavContent calls
 * it (onAction, hasPrivorio, subscriptionId): [onAction] takes the cards the stand-in answers once
 * the card is added.
 */
@Composable
fun AddZendaVoScreen(
    onAction: (ZendaVoResponse) -> Unit,
    hasPrivorio: Boolean,
    subscriptionId: String?,
) {
    // The add call goes to the charging card bridge of the Lokator.
    val viewModel = sdkViewModel<AddZendaVoViewModel> { lokator ->
        val bridge = lokator.get<ZendaVoBffBridge>()
        AddZendaVoViewModel(bridge::addZendaVo, onAction, hasPrivorio, subscriptionId)
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The UI's events reach the view model through the first commit's bridge (selector 17).
    @Suppress("UNCHECKED_CAST")
    val onEvent = remember(viewModel) { UiEventBridge(viewModel, 17) as (AddZendaVoUiEvent) -> Unit }
    ui.AddZendaVoUi(addZendaVoUiState = uiState, onEvent = onEvent)
}
