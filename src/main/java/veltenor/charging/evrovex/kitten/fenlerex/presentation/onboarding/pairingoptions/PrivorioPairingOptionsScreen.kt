/*
 * Shows the pairing-options screen. A view model supplies UI state, which drives both the rendered
 * UI and a side-effect composable that turns a selected option into navigation. Both send events
 * back through the view model's onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioPairingOptionsScreen(goToManualPairing: () -> Unit, goToScannerPairing: () -> Unit) {
    val viewModel = sdkViewModel { PrivorioPairingOptionsViewModel() }
    // State is collected only while the lifecycle is at least started, so updates pause while the
    // screen is in the background.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    Events(
        goToManualPairing = goToManualPairing,
        goToScannerPairing = goToScannerPairing,
        state = state.value,
        emit = viewModel::onUiEvent,
    )
    ui.PrivorioPairingOptionsUi(
        state = state.value,
        onEvent = viewModel::onUiEvent,
    )
}

@Composable
private fun Events(
    goToManualPairing: () -> Unit,
    goToScannerPairing: () -> Unit,
    state: PrivorioPairingOptionsUiState,
    emit: (PrivorioPairingOptionsUiEvent) -> Unit,
) {
    // rememberUpdatedState lets the running effect call the latest navigation lambdas without
    // restarting when the caller passes new ones.
    val currentGoToManualPairing = rememberUpdatedState(goToManualPairing)
    val currentGoToScannerPairing = rememberUpdatedState(goToScannerPairing)
    // Reruns on every new state: a selected option runs its navigation, then the selection is
    // reset (the tree's PairingResetEffect).
    LaunchedEffect(state) {
        PairingResetEffect(state, emit, currentGoToManualPairing, currentGoToScannerPairing)
    }
}
