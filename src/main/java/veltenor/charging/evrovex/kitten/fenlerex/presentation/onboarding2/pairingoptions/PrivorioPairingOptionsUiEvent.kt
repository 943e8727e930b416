/*
 * Events the pairing options screen sends to the view model; ResetEvents clears any pending
 * selection.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions

sealed interface PrivorioPairingOptionsUiEvent {
    data object ResetEvents : PrivorioPairingOptionsUiEvent
    data object OnManualPairSelection : PrivorioPairingOptionsUiEvent
    data object OnScannerPairSelection : PrivorioPairingOptionsUiEvent
}
