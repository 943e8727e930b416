@file:JvmName("KolaWizardRateTypeSelectionPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.ratetypeselection

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.ratetypeselection.KolaWizardRateTypeSelectionUiState

/**
 * All three selection flags are false; other flag combinations would need further values in the
 * provider's sequence.
 */
@EvroVexSdkInternalApi
val previewKolaWizardRateTypeSelection = KolaWizardRateTypeSelectionUiState(
    isFixedRateSelected = false,
    isMultipleFixedRateSelected = false,
    isDynamicRateSelected = false,
)
