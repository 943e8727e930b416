/*
 * Maps view model state to UI state, copying values across and deriving only the connect button
 * flag from the config fields.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

internal fun PrivorioPairingViewModelState.toUiState(): PrivorioPairingUiState {
    // The connect button is enabled only when every config field has a non-blank value
    var connectButtonEnable = true
    for (presentation in configFields) {
        // Once the flag is false it stays false, and an empty field list leaves it true; values
        // "A1" then " " end as false.
        if (connectButtonEnable && !presentation.value.isBlank()) continue
        else {
            connectButtonEnable = false
        }
    }

    return PrivorioPairingUiState(
        configFields = configFields,
        isQrCodeSupported = qrCodeSupported,
        isPairingPrivorio = isPairingPrivorio,
        error = error,
        isConnectButtonEnable = connectButtonEnable,
        scannerState = scanState,
        cancelingPairingPrivorio = cancelingPairingPrivorio,
        pairedPrivorioId = pairedPrivorioId,
    )
}
