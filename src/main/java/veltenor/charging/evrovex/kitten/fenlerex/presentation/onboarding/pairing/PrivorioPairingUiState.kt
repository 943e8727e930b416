/*
 * Immutable state the pairing screen renders: config fields, QR support, pairing and cancelling
 * flags, any error, scanner state and a nullable paired id.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

data class PrivorioPairingUiState(
    val configFields: List<ConfigFieldPresentation>,
    val isQrCodeSupported: Boolean,
    val isPairingPrivorio: Boolean,
    val isConnectButtonEnable: Boolean,
    val error: ErrorUiState?,
    val scannerState: ScanState,
    val cancelingPairingPrivorio: Boolean,
    val pairedPrivorioId: String?,
)
