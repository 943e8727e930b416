/*
 * Events the pairing screen can send: going back, choosing manual or scanner entry, editing one
 * field by id, scanned codes, starting manual pairing, retrying, and cancelling a retry.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

sealed interface PrivorioPairingUiEvent {
    data object OnBack : PrivorioPairingUiEvent

    data object OnManualSelect : PrivorioPairingUiEvent

    data object OnScannerSelect : PrivorioPairingUiEvent

    data class OnPairingCodeChange(
        val id: String,
        val code: String,
    ) : PrivorioPairingUiEvent

    /**
     * Holds every code from one scan.
     */
    data class OnPairingCodeScanner(
        val codes: List<String>,
    ) : PrivorioPairingUiEvent

    data object OnManualPairPrivorio : PrivorioPairingUiEvent

    data object OnRetry : PrivorioPairingUiEvent

    data object OnCancelRetry : PrivorioPairingUiEvent
}
