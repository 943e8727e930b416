/*
 * Each extension changes the selection through update, which runs its lambda again if another
 * write lands first, so no change is lost.
 */
@file:JvmName("PrivorioPairingOptionsViewModelStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Sets only its own flag and leaves the other alone, so choosing manual and then scanner without a
 * reset leaves both true.
 */
internal fun MutableStateFlow<PrivorioPairingOptionsViewModelState>.updateManualPairSelected() {
    update {
        it.copy(
            isManualPairingSelected = true
        )
    }
}

internal fun MutableStateFlow<PrivorioPairingOptionsViewModelState>.updateScannerPairSelected() {
    update {
        it.copy(
            isScannerPairingSelected = true
        )
    }
}

/**
 * Clears both flags whatever they held, so the next read sees no pending selection.
 */
internal fun MutableStateFlow<PrivorioPairingOptionsViewModelState>.updateResetEvents() {
    update {
        it.copy(
            isManualPairingSelected = false,
            isScannerPairingSelected = false,
        )
    }
}
