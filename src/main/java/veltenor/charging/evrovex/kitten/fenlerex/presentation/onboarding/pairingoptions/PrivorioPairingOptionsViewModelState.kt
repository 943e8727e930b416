/*
 * Internal source of truth for the selection, kept apart from the screen's state.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

internal data class PrivorioPairingOptionsViewModelState(
    val isManualPairingSelected: Boolean = false,
    val isScannerPairingSelected: Boolean = false,
)
