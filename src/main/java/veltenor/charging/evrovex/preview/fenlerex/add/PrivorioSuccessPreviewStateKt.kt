package veltenor.charging.evrovex.preview.fenlerex.add

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiState

/**
 * Both flags are false, so the preview shows the success page before any choice is made.
 */
@EvroVexSdkInternalApi
val previewPrivorioSuccessUiState =
    PrivorioSuccessUiState(
        continueOnboardingChosen = false,
        finishOnboarding = false
    )
