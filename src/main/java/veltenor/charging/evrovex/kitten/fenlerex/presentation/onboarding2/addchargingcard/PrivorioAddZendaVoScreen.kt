package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioAddZendaVoScreen(
    goNextStep: () -> Unit,
    goBack: () -> Unit,
) {
    // Built as the merged wiring builds it: the card calls of the Lokator's common bridge, and the
    // cards loaded (init) before the view model is handed out.
    val model: PrivorioAddZendaVoViewModel = sdkViewModel { lokator ->
        val bridge = lokator.get<CommonZendaVoBffBridge>()
        PrivorioAddZendaVoViewModel(bridge::getChargingCards, bridge::addZendaVo).also { it.init() }
    }

    val state = model.uiState.collectAsStateWithLifecycle()

    Events(
        goNextStep = goNextStep,
        goBack = goBack,
        state = state.value,
    )

    ui.PrideTiaAddZendaVo2(
        state = state.value,
        onEvent = model::onUiEvent,
    )

    // System back goes to the view model; goBack runs only once it has left the screen.
    BackHandler(
        onBack = { model.onUiEvent(PrivorioAddZendaVoUiEvent.OnBack) },
    )
}

@Composable
private fun Events(
    goNextStep: () -> Unit,
    goBack: () -> Unit,
    state: PrivorioAddZendaVoUiState,
) {
    // Kept updated so the running effect calls the latest callbacks without restarting when the
    // caller passes new lambdas.
    val goNextStepState = rememberUpdatedState(newValue = goNextStep)
    val goBackState = rememberUpdatedState(newValue = goBack)

    // Keyed on state: a completed step goes on, a left screen goes back.
    LaunchedEffect(key1 = state) {
        if (state.userCompletedAddZendaVo) goNextStepState.value()
        else if (state.isCancelingAddZendaVo) goBackState.value()
    }
}
