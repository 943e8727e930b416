/*
 * Feeds the shared previewKolaWizardEnterPrice state to Compose previews through a
 * PreviewParameterProvider.
 */
package veltenor.charging.evrovex.preview.kola.wizard.enterprice

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.enterprice.KolaWizardEnterPriceUiState

@EvroVexSdkInternalApi
class KolaWizardEnterPricePreviewState : PreviewParameterProvider<KolaWizardEnterPriceUiState> {

    /**
     * There is one element, so each preview that uses this provider renders once.
     */
    override val values = sequenceOf(
        previewKolaWizardEnterPrice
    )
}
