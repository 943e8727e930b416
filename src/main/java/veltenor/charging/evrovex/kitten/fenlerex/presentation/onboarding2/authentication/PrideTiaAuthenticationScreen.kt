package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrideTiaAuthenticationScreen(
    privorioAuthModeStatus: PrivorioAuthModeStatus,
    authorizationSaved: () -> Unit,
) {
    // The status reaches the view model only through this factory lambda.
    val viewModel =
        sdkViewModel<PrivorioChangeAuthModeViewModel> {
            PrivorioChangeAuthModeViewModel(privorioAuthModeStatus = privorioAuthModeStatus)
        }

    // Collection follows the lifecycle, so new states arrive only while the screen is at least
    // started.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        state = uiState.value,
        authorizationSaved = authorizationSaved,
        goToHome = { viewModel.dismissAuthModeChange() },
    )

    ui.PrideTiaAuthentication(
        state = uiState.value,
        onEvent = viewModel::onUiEvent,
    )
}

// Reacts to one-off effects of the current UI state.
@Composable
private fun Events(
    state: PrivorioChangeAuthModeUiState,
    authorizationSaved: () -> Unit,
    goToHome: () -> Unit,
) {
    // The effect is keyed on state alone, so this keeps the newest callback without restarting
    // collection when the caller passes a new lambda.
    val authorizationSavedState by rememberUpdatedState(authorizationSaved)
    // Each new state object cancels the previous collector and starts collecting that state's
    // effects.
    LaunchedEffect(state) {
        state.effects.collectEffect { effect ->
            when (effect) {
                // ChangeAuthMode leaves through dismissAuthModeChange; only ChangeAuthModeResult
                // reports a saved authorization.
                ChangeAuthMode -> goToHome()
                is ChangeAuthModeResult -> {
                    authorizationSavedState()
                }
            }
        }
    }
}
