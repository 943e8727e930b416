/*
 * Feeds the shared previewKolaWizardSuccess state to Compose previews through a
 * PreviewParameterProvider.
 */
package veltenor.charging.evrovex.preview.kola.wizard.success

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.success.KolaWizardSuccessUiState

@EvroVexSdkInternalApi
class KolaWizardSuccessPreviewState : PreviewParameterProvider<KolaWizardSuccessUiState> {

    /**
     * There is a single element, so each preview that uses this provider renders exactly once.
     */
    override val values = sequenceOf(
        previewKolaWizardSuccess
    )
}
