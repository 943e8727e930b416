/*
 * Feeds the shared previewKolaWizardRateTypeSelection state, with no rate type selected, to
 * Compose previews through a PreviewParameterProvider.
 */
package veltenor.charging.evrovex.preview.kola.wizard.ratetypeselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.ratetypeselection.KolaWizardRateTypeSelectionUiState

@EvroVexSdkInternalApi
class KolaWizardRateTypeSelectionPreviewState : PreviewParameterProvider<KolaWizardRateTypeSelectionUiState> {

    /**
     * Only this one value is listed, so previews render once.
     */
    override val values = sequenceOf(
        previewKolaWizardRateTypeSelection
    )
}
