/*
 * Feeds the shared previewKolaWizardSeasonSelection state to Compose previews through a
 * PreviewParameterProvider.
 */
package veltenor.charging.evrovex.preview.kola.wizard.seasonselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.seasonselection.KolaWizardSeasonSelectionUiState

@EvroVexSdkInternalApi
class KolaWizardSeasonSelectionPreviewState : PreviewParameterProvider<KolaWizardSeasonSelectionUiState> {

    /**
     * There is one value only, so neither season option appears selected in any preview.
     */
    override val values = sequenceOf(
        previewKolaWizardSeasonSelection
    )
}
