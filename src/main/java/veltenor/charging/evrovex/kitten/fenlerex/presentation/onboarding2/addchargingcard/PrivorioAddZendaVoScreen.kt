package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioAddZendaVoScreen(
    goNextStep: () -> Unit,
    goBack: () -> Unit,
) {
    val model: PrivorioAddZendaVoViewModel = sdkViewModel { lokator ->
        PrivorioAddZendaVoViewModel(lokator)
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

    // System back goes to the view model; goBack runs only when OnBack comes back on the events
    // flow.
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

    // Keyed on state, so each new state value cancels the old collection and starts collecting
    // that state's events flow.
    LaunchedEffect(key1 = state) {
        state.events.collect { event ->
            when (event) {
                is PrivorioAddZendaVoUiEvent.OnComplete -> goNextStepState.value()
                is PrivorioAddZendaVoUiEvent.OnBack -> goBackState.value()
                is PrivorioAddZendaVoUiEvent.OnNext,
                is PrivorioAddZendaVoUiEvent.OnRetry,
                is PrivorioAddZendaVoUiEvent.OnCardCodeChange,
                is PrivorioAddZendaVoUiEvent.OnAddNewZendaVoClick,
                is PrivorioAddZendaVoUiEvent.OnEnterCodeManuallyCardClick,
                -> Unit
            }
        }
    }
}
