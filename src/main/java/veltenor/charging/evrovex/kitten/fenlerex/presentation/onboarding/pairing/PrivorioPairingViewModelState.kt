package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * Defaults describe the screen before config loads; uiState is mapped from this on every change.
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
