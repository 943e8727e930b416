/*
 * Defines the only pairing-options state shown in previews, built with both positional flags set
 * to false.
 */
package veltenor.charging.evrovex.preview.fenlerex.add

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState

@EvroVexSdkInternalApi
val previewPrivorioPairingOptionsUiState =
    PrivorioPairingOptionsUiState(
        false, false
    )
