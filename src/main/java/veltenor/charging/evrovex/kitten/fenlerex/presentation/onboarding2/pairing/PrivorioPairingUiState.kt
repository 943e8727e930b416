/*
 * Holds one immutable snapshot of what the pairing screen renders.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * A nullable error or paired id means that value is absent.
 */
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
