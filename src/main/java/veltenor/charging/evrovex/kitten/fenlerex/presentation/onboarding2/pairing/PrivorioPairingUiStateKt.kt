/*
 * Sets the JVM class name to PrivorioPairingUiStateKt instead of the default
 * PrivorioPairingUiStateKtKt.
 */
@file:JvmName("PrivorioPairingUiStateKt")

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

/**
 * Copies the view model state across field by field and derives only the connect flag.
 */
fun PrivorioPairingViewModelState.toUiState(): PrivorioPairingUiState {
    // Whitespace counts as empty, so values "abc" and "  " disable it, while an empty field list
    // enables it.
    return PrivorioPairingUiState(
        configFields = configFields,
        isQrCodeSupported = qrCodeSupported,
        isPairingPrivorio = isPairingPrivorio,
        // Connecting is only possible once every config field has a value
        isConnectButtonEnable = configFields.all { it.value.isNotBlank() },
        error = error,
        scannerState = scanState,
        cancelingPairingPrivorio = cancelingPairingPrivorio,
        pairedPrivorioId = pairedPrivorioId,
    )
}
