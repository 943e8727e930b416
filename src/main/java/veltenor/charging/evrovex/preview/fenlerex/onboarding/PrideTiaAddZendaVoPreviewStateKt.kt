/*
 * Defines the two add-card preview states: a content state carrying a pairing code and Wi-Fi
 * fields, and an error state wrapping an exception instead of data.
 */
package veltenor.charging.evrovex.preview.fenlerex.onboarding

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState

@EvroVexSdkInternalApi
public val previewPrideTiaAddZendaVo: PrivorioAddZendaVoUiState =
    ErrorUiState.content(
        pairingData = PrivorioPairingData(
            pairingCode = "123",
            wifiState = "ON",
            wifiSSID = "SSID",
            wifiPass = "Passord"
        )
    )

/**
 * The error branch is chosen by passing the exception, so no pairing data exists in this state.
 */
@EvroVexSdkInternalApi
public val previewPrideTiaAlreadyConnected: PrivorioAddZendaVoUiState =
    ErrorUiState.error(IllegalStateException("Test"))
