package veltenor.charging.evrovex.common.presentation.myplugshare

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState

/**
 * State of the plug-share tracking screen: the address form of the home charger, which the
 * screen's address form state replaces as the user edits it.
 */
data class TrackingUiState(
    val homeChargerAddress: AddressFormUiState,
)
