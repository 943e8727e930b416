@file:JvmName("KolaWizardDaysSelectionPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.daysselection

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.daysselection.KolaWizardDaysSelectionUiState

/**
 * A [KolaWizardDaysSelectionUiState] with both flags unset.
 * */
@EvroVexSdkInternalApi
public val previewKolaWizardDaysSelection: KolaWizardDaysSelectionUiState =
    KolaWizardDaysSelectionUiState(
        isHaveDaysSelected = false,
        isNoDaysSelected = false
    )
