package veltenor.charging.evrovex.preview.fenlerex.onboarding

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState

/**
 * Built once when the file's class loads: the selection step of the six onboarding steps, neither
 * finished nor being cancelled.
 */
internal val previewSelection = PrideTiaUiState(
    currentStep = OnboardingStep.Selection,
    totalStepNumber = 6,
    isFinished = false,
    isCancelingOnboarding = false
)

/**
 * Every read returns the same shared instance, not a copy.
 */
@EvroVexSdkInternalApi
public val previewPrideTiaSelection: PrideTiaUiState
    get() = previewSelection
