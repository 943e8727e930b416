/*
 * Gives a Compose preview one days selection state, with isHaveDaysSelected and isNoDaysSelected
 * both false, from a top-level value in this package.
 */
package veltenor.charging.evrovex.preview.kola.wizard.daysselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.daysselection.KolaWizardDaysSelectionUiState

/**
 * Each value added to the sequence becomes another rendered preview, shown in the order listed.
 */
@EvroVexSdkInternalApi
public class KolaWizardDaysSelectionPreviewState : PreviewParameterProvider<KolaWizardDaysSelectionUiState> {
    /**
     * [Sequence] of [KolaWizardDaysSelectionUiState] objects for the preview.
     * */
    override val values: Sequence<KolaWizardDaysSelectionUiState>
        get() = sequenceOf(
            previewKolaWizardDaysSelection
        )
}
