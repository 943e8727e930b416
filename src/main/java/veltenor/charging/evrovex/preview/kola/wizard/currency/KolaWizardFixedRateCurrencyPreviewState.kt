/*
 * Feeds a Compose preview four currency setup states in a fixed order: euro selected, the same
 * three currencies with none selected, loading, then an unknown error.
 */
package veltenor.charging.evrovex.preview.kola.wizard.currency

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency.KolaWizardSetupCurrencyUiState

/**
 * The first two are HasContent and the last two NoContent, so this one provider covers both
 * branches of the state type.
 */
@EvroVexSdkInternalApi
public class KolaWizardFixedRateCurrencyPreviewState : PreviewParameterProvider<KolaWizardSetupCurrencyUiState> {
    /**
     * [Sequence] of [KolaWizardSetupCurrencyUiState] objects for preview.
     * */
    override val values: Sequence<KolaWizardSetupCurrencyUiState>
        get() = sequenceOf(
            previewKolaWizardFixedRateCurrencyContent,
            previewKolaWizardFixedRateCurrencyContentNextDisabled,
            previewKolaWizardFixedRateCurrencyLoading,
            previewKolaWizardFixedRateCurrencyError
        )
}
