package veltenor.charging.evrovex.kitten.zendavo.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.MutableStateFlow
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoScreen
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewScreen

/**
 * The charging card routes of [ZendaVoFlowScreen]: "/overview", "/order" (of the card id held in
 * [orderState]), "/add" (for the subscription id held in [zendaVoTypeState]) and "/warning".
 * The tree has no add view model: "/add" shows the brand's add UI over local input state and its
 * call to action returns to the overview through [onAddSuccess].
 */
internal fun NavGraphBuilder.zendaVoNavGraphBuilder(
    onOrderClick: (String?) -> Unit,
    onZendaVoTypeClick: (String?) -> Unit,
    orderState: MutableState<String?>,
    onAddSuccess: () -> Unit,
    onNavigate: (String) -> Unit,
    onNavBackClick: () -> Unit,
    onShowWarningClick: () -> Unit,
    zendaVoTypeState: MutableState<String?>,
) {
    composable("/overview") {
        val addedCard = remember { MutableStateFlow<ZendaVoResponse?>(null) }
        ZendaVoOverviewScreen(
            goToAddZendaVo = { response -> onZendaVoTypeClick(response?.subscriptionId) },
            goToOrderZendaVo = { zendaVoId -> onOrderClick(zendaVoId) },
            addedCard = addedCard,
        )
    }
    composable("/order") {
        orderState.value?.let { zendaVoId ->
            OrderZendaVoScreen(
                goToOrderZendaVoSuccess = onAddSuccess,
                goToRefreshOverView = onNavBackClick,
                zendaVoId = zendaVoId,
            )
        }
    }
    composable("/add") {
        var state by remember {
            mutableStateOf(
                AddZendaVoUiState(
                    input = "",
                    hasInputError = false,
                    isToggleVisible = zendaVoTypeState.value != null,
                    pairWithSubscription = false,
                    isCtaEnabled = false,
                    isLoading = false,
                )
            )
        }
        ui.AddZendaVoUi(
            addZendaVoUiState = state,
            onEvent = { event ->
                when (event) {
                    is AddZendaVoUiEvent.OnFieldUpdate ->
                        state = state.copy(input = event.value, isCtaEnabled = event.value.isNotBlank())
                    is AddZendaVoUiEvent.OnPairWithSubscriptionUpdate ->
                        state = state.copy(pairWithSubscription = event.value)
                    AddZendaVoUiEvent.OnAddZendaVoClicked -> onAddSuccess()
                }
            },
        )
    }
    composable("/warning") {
        ui.ZendaVoWarningUi(onCancelClick = onNavBackClick, onCtaClick = onNavBackClick)
    }
}
