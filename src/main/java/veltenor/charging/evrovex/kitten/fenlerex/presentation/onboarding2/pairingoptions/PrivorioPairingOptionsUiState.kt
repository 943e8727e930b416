/*
 * Flags the screen reads to decide which pairing callback to fire.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

data class PrivorioPairingOptionsUiState(
    val isManualPairingSelected: Boolean = false,
    val isScannerPairingSelected: Boolean = false,
)
