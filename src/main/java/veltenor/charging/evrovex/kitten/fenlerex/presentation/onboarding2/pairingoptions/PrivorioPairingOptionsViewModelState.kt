/*
 * Internal selection flags; both false means no pairing choice is pending.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

data class PrivorioPairingOptionsViewModelState(
    val isManualPairingSelected: Boolean = false,
    val isScannerPairingSelected: Boolean = false,
)
