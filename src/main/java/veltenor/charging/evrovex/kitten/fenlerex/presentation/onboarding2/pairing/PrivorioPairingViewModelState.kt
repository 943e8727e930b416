package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * The defaults are the state before the config loads: no fields, no QR support, scanner hidden.
 */
data class PrivorioPairingViewModelState(
    val qrCodeSupported: Boolean = false,
    val configFields: List<ConfigFieldPresentation> = emptyList(),
    val isPairingPrivorio: Boolean = false,
    val error: ErrorUiState? = null,
    val scanState: ScanState = ScanState.Hidden,
    val cancelingPairingPrivorio: Boolean = false,
    val pairedPrivorioId: String? = null,
)
