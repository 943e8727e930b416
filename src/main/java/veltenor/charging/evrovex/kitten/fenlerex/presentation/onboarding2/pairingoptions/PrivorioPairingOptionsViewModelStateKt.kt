/*
 * Atomic update helpers for the view model state; each selection helper sets one flag and leaves
 * the other unchanged.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<PrivorioPairingOptionsViewModelState>.updateManualPairSelected() = update {
    it.copy(isManualPairingSelected = true)
}

/**
 * Clears both flags together, so a later selection of either kind starts from a clean state.
 */
fun MutableStateFlow<PrivorioPairingOptionsViewModelState>.updateResetEvents() = update {
    it.copy(isManualPairingSelected = false, isScannerPairingSelected = false)
}

fun MutableStateFlow<PrivorioPairingOptionsViewModelState>.updateScannerPairSelected() = update {
    it.copy(isScannerPairingSelected = true)
}
