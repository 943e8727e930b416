/*
 * Shows the onboarding authentication step and moves on once the auth mode change ends. It builds
 * a PrivorioChangeAuthModeViewModel from the given status and the bridge's changeAuthMode,
 * collects its UI state, and hands each state to both the rendered UI and Events. Events runs the
 * step's callback, then sends ResetEvents back to the view model.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrideTiaAuthenticationScreen(
    privorioAuthModeStatus: PrivorioAuthModeStatus,
    authorizationSaved: () -> Unit,
) {
    // The factory lambda is the only route by which privorioAuthModeStatus and the lokator's
    // bridge reach the view model. Only changeAuthMode is passed, as a function reference.
    val viewModel =
        sdkViewModel<PrivorioChangeAuthModeViewModel> { lokator ->
            PrivorioChangeAuthModeViewModel(
                privorioAuthModeStatus = privorioAuthModeStatus,
                changeAuthModeUseCase = lokator.get<FenlerexBffBridge>()::changeAuthMode,
            )
        }

    // Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        state = uiState.value,
        authorizationSaved = authorizationSaved,
        resetEvents = { viewModel.onUiEvent(PrivorioChangeAuthModeUiEvent.ResetEvents) },
    )

    ui.PrideTiaAuthentication(
        state = uiState.value,
        onEvent = viewModel::onUiEvent,
    )
}

// Reacts to the one-off flags of the current UI state (as the merged AuthModeChangeEffect 0 does).
@Composable
private fun Events(
    state: PrivorioChangeAuthModeUiState,
    authorizationSaved: () -> Unit,
    resetEvents: () -> Unit,
) {
    // The running effect calls the latest callback without restarting when the caller passes a new
    // lambda.
    val authorizationSavedState by rememberUpdatedState(authorizationSaved)
    // Each new state object restarts the effect. A saved authorization or a shown error moves
    // on, and the flags are reset after it; otherwise nothing happens.
    LaunchedEffect(state) {
        if (state.isAuthorizationSaved || state.isErrorVisible) {
            authorizationSavedState()
            // ResetEvents follows the callback, so the view model hears of it only after the step
            // has reacted.
            resetEvents()
        }
    }
}
