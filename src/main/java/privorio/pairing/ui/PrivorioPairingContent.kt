/*
 * Composable callable that fills a modifier slot of the pairing screen: it passes the caller's
 * modifier and event sink unchanged to one of two composables and reads a single flag from the
 * captured UI state.
 */
package privorio.pairing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.ConnectButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.PairingMethodSelection

/**
 * Content slot of the privorio pairing screen: mode 0 shows the connect button,
 * any other mode the pairing method selection.
 */
class PrivorioPairingContent(
    val state: PrivorioPairingUiState,
    val onEvent: (PrivorioPairingUiEvent) -> Unit,
    val mode: Int,
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        // Mode 0 renders the connect button, enabled according to state.isConnectButtonEnable; any
        // other mode renders the method selection, whose QR code option follows
        // state.isQrCodeSupported.
        when (mode) {
            0 -> ConnectButton(
                baseModifier = modifier,
                onEvent = onEvent,
                isConnectButtonEnable = state.isConnectButtonEnable,
            )

            else -> PairingMethodSelection(
                baseModifier = modifier,
                onEvent = onEvent,
                isQrCodeSupported = state.isQrCodeSupported,
            )
        }
    }
}
