/*
 * Runs an onboarding flow in which a view model taken from the lokator owns all state and steps.
 * The screen draws a header and a nested nav host from its UI state and sends every user action
 * back through onUiEvent. When the state's currentStep changes, the nav host navigates to the
 * matching route. Events collected from the state's event flow call the caller's goBack or
 * goToOverview, and system back goes to the view model as OnBack.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PrideTiaScreen(
    goToOverview: () -> Unit,
    goBack: () -> Unit,
) {
    val viewModel: PrideTiaViewModel = sdkViewModel { lokator -> lokator.get() }

    val state by viewModel.uiState.collectAsStateWithLifecycle()


    // Has no UI of its own; it only turns the view model's one-shot events into the caller's
    // navigation callbacks.
    Events(
        goBack = goBack,
        goToOverview = goToOverview,
        state = state,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ui.PrideTiaHeaderUi(
            state = state,
            onEvent = viewModel::onUiEvent,
        )

        PrideTiaNavHost(
            uiState = state,
            onEvent = viewModel::onUiEvent,
        )

    }

    // Routes system back to the view model, which decides what back means for the current step,
    // instead of letting the inner nav stack pop by itself.
    BackHandler {
        viewModel.onUiEvent(PrideTiaUiEvent.OnBack)
    }
}

@Composable
private fun Events(
    goBack: () -> Unit,
    goToOverview: () -> Unit,
    state: PrideTiaUiState
) {
    // rememberUpdatedState lets the running effect call the newest lambdas without restarting it
    // when the caller passes new ones.
    val currentGoBack by rememberUpdatedState(goBack)
    val currentGoToOverview by rememberUpdatedState(goToOverview)

    // Keyed on the state instance, so collection restarts whenever a new state object arrives;
    // collectLatest drops the handling of an earlier event once a newer one comes in.
    LaunchedEffect(state) {
        state.event.collectLatest { event ->
            when (event) {
                OnboardingEvent.OnCancel -> currentGoBack()
                OnboardingEvent.OnFinish -> currentGoToOverview()
            }
        }
    }
}

@Composable
private fun PrideTiaNavHost(
    uiState: PrideTiaUiState,
    onEvent: (PrideTiaUiEvent) -> Unit,
) {
    // The typed name lives here, not in the view model state; rememberSaveable keeps it across
    // recomposition, configuration changes and leaving and returning to the Name destination.
    var privorioName by rememberSaveable { mutableStateOf("") }
    val navController = rememberNavController()

    // Also runs on first composition, so the initial step's route is pushed once on top of the
    // start destination; each navigate adds a back stack entry.
    LaunchedEffect(uiState.currentStep) {
        navController.navigate(uiState.getRoute())
    }

    NavHost(
        navController = navController,
        startDestination = "PRIVORIO_ONBOARDING_SELECTION",
    ) {
        composable("PRIVORIO_ONBOARDING_SELECTION") {
            ui.PrideTiaSelectionUi(state = uiState, onEvent = onEvent)
        }

        composable("PRIVORIO_ONBOARDING_PAIRING_OPTIONS") {
            ui.PrideTiaPairingOptionsUi(state = uiState, onEvent = onEvent)
        }

        composable("PRIVORIO_ONBOARDING_PAIRING") {
            ui.PrideTiaPairingUi(state = uiState, onEvent = onEvent)
        }

        composable("PRIVORIO_ONBOARDING_PAIR_SUCCESS") {
            ui.PrideTiaPairSuccessUi(state = uiState, onEvent = onEvent)
        }

        composable("PRIVORIO_ONBOARDING_ADD_CHARGING_CARD") {
            ui.PrideTiaAddZendaVoUi(state = uiState, onEvent = onEvent)
        }

        composable("PRIVORIO_ONBOARDING_AUTHENTICATION") {
            ui.PrideTiaAuthenticationUi(state = uiState, onEvent = onEvent)
        }

        composable("PRIVORIO_ONBOARDING_AUTOMATIC_UPDATE") {
            ui.PrideTiaAutomaticUpdateUi(state = uiState, onEvent = onEvent)
        }

        // The only destination that gets local state as well as the view model state.
        composable("PRIVORIO_ONBOARDING_NAME") {
            ui.PrideTiaNameUi(
                state = uiState,
                name = privorioName,
                onNameChange = { privorioName = it },
                onEvent = onEvent,
            )
        }

        composable("PRIVORIO_ONBOARDING_ONBOARDING_SUCCESS") {
            ui.PrideTiaSuccessUi(state = uiState, onEvent = onEvent)
        }
    }
}

// Maps the current onboarding step to its navigation route.
private fun PrideTiaUiState.getRoute(): String = when (currentStep) {
    is OnboardingStep.Pairing -> "PRIVORIO_ONBOARDING_PAIRING"
    // Every route here must match a composable route in PrideTiaNavHost, or navigate
    // fails. A new OnboardingStep needs both.
    OnboardingStep.PairingOptions -> "PRIVORIO_ONBOARDING_PAIRING_OPTIONS"
    // Selection is also the start destination, so moving to this step pushes a new copy rather
    // than returning to the first entry.
    OnboardingStep.Selection -> "PRIVORIO_ONBOARDING_SELECTION"
    OnboardingStep.PairSuccess -> "PRIVORIO_ONBOARDING_PAIR_SUCCESS"
    OnboardingStep.AddZendaVo -> "PRIVORIO_ONBOARDING_ADD_CHARGING_CARD"
    OnboardingStep.Authentication -> "PRIVORIO_ONBOARDING_AUTHENTICATION"
    OnboardingStep.AutomaticUpdate -> "PRIVORIO_ONBOARDING_AUTOMATIC_UPDATE"
    OnboardingStep.Name -> "PRIVORIO_ONBOARDING_NAME"
    OnboardingStep.OnBoardingSuccess -> "PRIVORIO_ONBOARDING_ONBOARDING_SUCCESS"
}
