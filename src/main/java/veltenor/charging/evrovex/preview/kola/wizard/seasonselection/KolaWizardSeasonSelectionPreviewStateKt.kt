/*
 * Holds one season-selection preview state with both flags false; JvmName keeps the facade class
 * name from ending in KtKt.
 */
@file:JvmName("KolaWizardSeasonSelectionPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.seasonselection

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.seasonselection.KolaWizardSeasonSelectionUiState

@EvroVexSdkInternalApi
val previewKolaWizardSeasonSelection = KolaWizardSeasonSelectionUiState(
    isHaveSeasonsSelected = false,
    isNoSeasonSelected = false,
)
