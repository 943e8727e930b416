/*
 * Builds the pairing-options screen by collecting the view model's uiState and passing that one
 * snapshot, with onUiEvent, to both an event-handling Events overload and the
 * ui.PrivorioPairingOptionsUi2 renderer.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioPairingOptionsScreen(
    goToManualPairing: () -> Unit,
    goToScannerPairing: () -> Unit,
) {
    val viewModel = sdkViewModel {
        PrivorioPairingOptionsViewModel()
    }
    // Collection follows the lifecycle, so state updates are only gathered while the owner is at
    // least started.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    Events(
        goToManualPairing = goToManualPairing,
        goToScannerPairing = goToScannerPairing,
        state = state.value,
        eventSink = viewModel::onUiEvent
    )
    ui.PrivorioPairingOptionsUi2(
        state = state.value,
        onEvent = viewModel::onUiEvent
    )
}

/**
 * The named arguments below match no parameter of this function, so the call resolves to the other
 * Events overload rather than recursing; this adapter only renames the navigation callbacks.
 */
@Composable
private fun Events(
    goToManualPairing: () -> Unit,
    goToScannerPairing: () -> Unit,
    state: PrivorioPairingOptionsUiState,
    eventSink: (PrivorioPairingOptionsUiEvent) -> Unit
) {
    // The effect itself is the tree's Events of PairingOptionsEventsEffect.kt.
    Events(
        state = state,
        onEvent = eventSink,
        onManualPairSelection = goToManualPairing,
        onScannerPairSelection = goToScannerPairing,
    )
}
