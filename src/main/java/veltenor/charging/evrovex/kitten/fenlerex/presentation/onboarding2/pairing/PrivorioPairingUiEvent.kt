/*
 * Lists every user action the pairing screen can send as a sealed type, so a `when` over them can
 * be exhaustive.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

sealed interface PrivorioPairingUiEvent {
    data class OnPairingCodeChange(val id: String, val code: String) : PrivorioPairingUiEvent
    /**
     * Carries the scanned codes as a list.
     */
    data class OnPairingCodeScanner(val codes: List<String>) : PrivorioPairingUiEvent
    data object OnScannerSelect : PrivorioPairingUiEvent
    data object OnManualSelect : PrivorioPairingUiEvent
    data object OnManualPairPrivorio : PrivorioPairingUiEvent
    data object OnCancelRetry : PrivorioPairingUiEvent
    data object OnBack : PrivorioPairingUiEvent
    data object OnRetry : PrivorioPairingUiEvent
}
