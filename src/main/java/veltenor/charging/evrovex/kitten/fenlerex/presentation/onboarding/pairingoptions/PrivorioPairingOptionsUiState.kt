/*
 * Snapshot the screen reads; both flags start false and can both be true.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

data class PrivorioPairingOptionsUiState(
    val isManualPairingSelected: Boolean = false,
    val isScannerPairingSelected: Boolean = false,
)
