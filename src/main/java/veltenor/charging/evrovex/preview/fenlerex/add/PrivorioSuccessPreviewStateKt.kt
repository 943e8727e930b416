package veltenor.charging.evrovex.preview.fenlerex.add

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiState

/**
 * Both named flags are false, so the preview shows a newly created spot and no support contact.
 */
@EvroVexSdkInternalApi
val previewPrivorioSuccessUiState =
    PrivorioSuccessUiState(
        isChargingSpotAlreadyCreated = false,
        hasContactedSupportAboutSubscriptionSwitch = false
    )
