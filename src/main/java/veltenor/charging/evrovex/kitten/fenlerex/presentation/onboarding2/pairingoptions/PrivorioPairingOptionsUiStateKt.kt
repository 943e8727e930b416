/*
 * Maps the view model's internal state to the screen state, copying both selection flags
 * unchanged.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

fun PrivorioPairingOptionsViewModelState.toUiState(): PrivorioPairingOptionsUiState = PrivorioPairingOptionsUiState(
    isManualPairingSelected = isManualPairingSelected,
    isScannerPairingSelected = isScannerPairingSelected,
)
