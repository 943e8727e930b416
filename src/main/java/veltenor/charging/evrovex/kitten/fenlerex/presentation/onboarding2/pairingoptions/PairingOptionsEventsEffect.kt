/*
 * Turns one-shot pairing choices held in the UI state into navigation callbacks. When a selection
 * flag is set, the matching callback runs and ResetEvents goes back through onEvent so the flag is
 * cleared.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
internal fun Events(
    state: PrivorioPairingOptionsUiState,
    onEvent: (PrivorioPairingOptionsUiEvent) -> Unit,
    onManualPairSelection: () -> Unit,
    onScannerPairSelection: () -> Unit
) {
    // Wrapped so that the effect, which is keyed only on state, calls the newest lambdas without
    // restarting when the caller passes new ones.
    val currentOnManualPairSelection by rememberUpdatedState(onManualPairSelection)
    val currentOnScannerPairSelection by rememberUpdatedState(onScannerPairSelection)

    // Forwards a pending selection once, then clears it in the view model.
    LaunchedEffect(state) {
        // If both flags are true, only the manual branch runs, and its reset clears both.
        when {
            state.isManualPairingSelected -> {
                currentOnManualPairSelection()
                onEvent(PrivorioPairingOptionsUiEvent.ResetEvents)
            }
            state.isScannerPairingSelected -> {
                currentOnScannerPairSelection()
                onEvent(PrivorioPairingOptionsUiEvent.ResetEvents)
            }
        }
    }
}
