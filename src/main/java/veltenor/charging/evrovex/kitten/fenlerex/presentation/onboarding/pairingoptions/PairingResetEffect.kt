/*
 * Reads each callback through its State when it runs, so the newest lambda is used even if it
 * changed after the effect started.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

import androidx.compose.runtime.State

// Runs the callback for the selected pairing option, then clears the selection.
internal suspend fun PairingResetEffect(
    uiState: PrivorioPairingOptionsUiState,
    onUiEvent: (PrivorioPairingOptionsUiEvent) -> Unit,
    manualResetCallback: State<() -> Unit>,
    scannerResetCallback: State<() -> Unit>,
) {
    // Manual is checked first, so if both flags are true only the manual callback runs; if neither
    // is true, nothing happens.
    if (uiState.isManualPairingSelected) {
        manualResetCallback.value()
        onUiEvent(PrivorioPairingOptionsUiEvent.ResetEvents)
    } else if (uiState.isScannerPairingSelected) {
        scannerResetCallback.value()
        onUiEvent(PrivorioPairingOptionsUiEvent.ResetEvents)
    }
}
