/*
 * Copies the view model's internal state into the screen's state field for field, since both
 * classes hold the same two flags.
 */
@file:JvmName("PrivorioPairingOptionsUiStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

internal fun PrivorioPairingOptionsViewModelState.toUiState(): PrivorioPairingOptionsUiState {
    return PrivorioPairingOptionsUiState(
        isManualPairingSelected = isManualPairingSelected,
        isScannerPairingSelected = isScannerPairingSelected
    )
}
