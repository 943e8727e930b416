package veltenor.charging.evrovex.kitten.zendavo.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.MutableStateFlow
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoScreen
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoScreen
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewScreen

/**
 * The charging card routes of [ZendaVoFlowScreen]: "/overview", "/order" (of the card id held in
 * [orderState]), "/add" (for the overview's cards held in [zendaVoTypeState]) and "/warning".
 * A card added on "/add" puts the answer's cards into [addedCard], which the overview shows, and
 * returns to the overview through [onAddSuccess].
 */
internal fun NavGraphBuilder.zendaVoNavGraphBuilder(
    onOrderClick: (String?) -> Unit,
    onZendaVoTypeClick: (ZendaVoResponse?) -> Unit,
    orderState: MutableState<String?>,
    onAddSuccess: () -> Unit,
    onNavigate: (String) -> Unit,
    onNavBackClick: () -> Unit,
    onShowWarningClick: () -> Unit,
    zendaVoTypeState: MutableState<ZendaVoResponse?>,
    addedCard: MutableStateFlow<ZendaVoResponse?>,
) {
    composable("/overview") {
        ZendaVoOverviewScreen(
            goToAddZendaVo = onZendaVoTypeClick,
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
        // The overview's cards give the route its pairing facts; the answer's cards go back to the
        // overview.
        zendaVoTypeState.value?.let { zendaVo ->
            AddZendaVoScreen(
                onAction = { response ->
                    addedCard.value = response
                    onAddSuccess()
                },
                hasPrivorio = zendaVo.hasPrivorio,
                subscriptionId = zendaVo.subscriptionId,
            )
        }
    }
    composable("/warning") {
        ui.ZendaVoWarningUi(onCancelClick = onNavBackClick, onCtaClick = onNavBackClick)
    }
}
