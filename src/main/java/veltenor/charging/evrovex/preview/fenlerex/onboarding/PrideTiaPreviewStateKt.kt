package veltenor.charging.evrovex.preview.fenlerex.onboarding

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState

/**
 * Built once when the file's class loads; map flags are false so the preview starts without a
 * ready map or marker clearing.
 */
internal val previewSelection = PrideTiaUiState(
    onboardingStep = OnboardingStep.Selection,
    location = 3,
    mapReady = false,
    clearMapMarkers = false
)

/**
 * Every read returns the same shared instance, not a copy.
 */
@EvroVexSdkInternalApi
public val previewPrideTiaSelection: PrideTiaUiState
    get() = previewSelection
