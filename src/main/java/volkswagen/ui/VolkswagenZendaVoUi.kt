/*
 * Implements the ZendaVoUi contract by sending each of its four screens (order, overview, warning
 * and add) to a matching composable in the volkswagen content package. Nothing is kept here, and
 * each function only forwards its inputs. Order and overview get UiState-wrapped state, add gets a
 * bare state, and the warning gets only two callbacks.
 */
package volkswagen.ui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoUi
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoWarning
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState

/**
 * As an object it keeps nothing between recompositions, so all screen state must come in through
 * the parameters.
 */
object VolkswagenZendaVoUi : ZendaVoUi {
    @Composable
    override fun OrderZendaVoUi(uiState: UiState<OrderZendaVoUiState>, event: (OrderZendaVoUiEvent) -> Unit) {
        // The whole UiState is passed through, so VolkswagenOrderZendaVo is left to draw loading,
        // error and content.
        VolkswagenOrderZendaVo(uiState = uiState, event = event)
    }

    @Composable
    override fun ZendaVoOverviewUi(
        uiState: UiState<ZendaVoOverviewUiState>,
        event: (ZendaVoOverviewUiEvent) -> Unit,
    ) {
        // Like the order screen, the overview gets the UiState wrapper and handles every state
        // inside VolkswagenZendaVoOverview.
        VolkswagenZendaVoOverview(uiState = uiState, event = event)
    }

    @Composable
    override fun ZendaVoWarningUi(onDismiss: () -> Unit, goToOrderZendaVo: () -> Unit) {
        // The two callbacks are passed by position and share the type () -> Unit, so they depend
        // on VolkswagenZendaVoWarning declaring onDismiss first; reordering its parameters
        // would silently swap the actions.
        VolkswagenZendaVoWarning(onDismiss, goToOrderZendaVo)
    }

    @Composable
    override fun AddZendaVoUi(uiState: AddZendaVoUiState, event: (AddZendaVoUiEvent) -> Unit) {
        // The target's callback parameter is named uiEvent, not event, so the named argument has
        // to use that name.
        VolkswagenAddZendaVoUi(uiState = uiState, uiEvent = event)
    }
}
