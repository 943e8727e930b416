/*
 * Feeds the shared previewKolaWizardOnboarding state to Compose previews through a
 * PreviewParameterProvider.
 */
package veltenor.charging.evrovex.preview.kola.wizard.onboarding

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding.KolaWizardOnboardingUiState

@EvroVexSdkInternalApi
class KolaWizardOnboardingPreviewState : PreviewParameterProvider<KolaWizardOnboardingUiState> {

    /**
     * There is a single element, so one preview renders, with the add-plan option unselected.
     */
    override val values = sequenceOf(
        previewKolaWizardOnboarding
    )
}
