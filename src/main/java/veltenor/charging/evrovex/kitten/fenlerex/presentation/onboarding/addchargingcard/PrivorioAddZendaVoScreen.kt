/*
 * Builds the add-card screen's view model from the Lokator, collects its UI state and routes user
 * events back to it. Input goes to onUiEvent, the view model publishes uiState, and handleEvents
 * reads the event held in that state to call goNextStep or goBack. Back presses follow the same
 * path as the OnBack event, so navigation depends on what the view model puts in its state.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import kotlinx.coroutines.launch

@Composable
fun PrivorioAddZendaVoScreen(
    goNextStep: () -> Unit,
    goBack: () -> Unit
) {
    // remember keeps one constructor lambda across recompositions; it takes the vehicle dependency
    // from the Lokator's Fenlerex component.
    val vmConstructor = remember {
        { lokator: Lokator ->
            PrivorioAddZendaVoViewModel(
                vehiclePrivorio = lokator.getFenlerex().getVehiclePrivorio()
            )
        }
    }

    // Previews run in inspection mode, so no Lokator is read there and the factory falls back to
    // reflection.
    val lokator = if (LocalInspectionMode.current) {
        null
    } else {
        LocalLokator.current
    }

    val factory = object : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = lokator?.let {
            vmConstructor(it) as T
        } ?: kotlin.run {
            // Without a Lokator, a no-argument constructor is needed; any reflection failure
            // becomes an IllegalStateException with only the original message.
            try {
                // For preview support when lokator is not available
                modelClass.getDeclaredConstructor().newInstance()
            } catch (e: Exception) {
                throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
            }
        }
    }

    // viewModel() calls the factory only when the current ViewModelStoreOwner has no instance yet;
    // later recompositions get the stored one.
    val viewModel: PrivorioAddZendaVoViewModel = viewModel(
        factory = factory
    )

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    handleEvents(
        goNextStep,
        goBack,
        uiState
    )

    val ui = ui

    ui.PrideTiaAddZendaVo(
        uiState,
        onEvent = remember(viewModel) { viewModel::onUiEvent }
    )

    BackHandler(onBack = remember(viewModel) { { viewModel.onUiEvent(PrivorioAddZendaVoUiEvent.OnBack) } })
}

@Composable
fun handleEvents(
    goNextStep: () -> Unit,
    goBack: () -> Unit,
    uiState: PrivorioAddZendaVoUiState
) {
    // rememberUpdatedState lets the running effect call the latest callbacks without restarting
    // when the caller passes new lambdas.
    val currentGoNextStep by rememberUpdatedState(goNextStep)
    val currentGoBack by rememberUpdatedState(goBack)

    // The effect restarts only when uiState changes by equality, so repeating an equal state does
    // not consume the event again.
    LaunchedEffect(
        key1 = uiState,
        block = {
            launch {
                // OnComplete maps to goNextStep and OnBack to goBack; anything else consume()
                // returns is ignored.
                when (uiState.eventState.consume()) {
                    PrivorioAddZendaVoUiEvent.OnComplete -> currentGoNextStep()
                    PrivorioAddZendaVoUiEvent.OnBack -> currentGoBack()
                    else -> Unit
                }
            }

            return@LaunchedEffect
        }
    )
}
