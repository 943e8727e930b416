/*
 * Events the screen sends to the view model's onUiEvent, each mapped there to one state update.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions

sealed interface PrivorioPairingOptionsUiEvent {
    data object ResetEvents : PrivorioPairingOptionsUiEvent
    data object OnManualPairSelection : PrivorioPairingOptionsUiEvent
    data object OnScannerPairSelection : PrivorioPairingOptionsUiEvent
}
