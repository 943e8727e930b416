/*
 * Holds one onboarding preview state with isAddElectricPlanSelected false; JvmName keeps the
 * facade class name from ending in KtKt.
 */
@file:JvmName("KolaWizardOnboardingPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.onboarding

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding.KolaWizardOnboardingUiState

@EvroVexSdkInternalApi
val previewKolaWizardOnboarding = KolaWizardOnboardingUiState(
    isAddElectricPlanSelected = false,
)
