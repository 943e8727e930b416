@file:JvmName("KolaWizardSuccessPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.success

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.success.KolaWizardSuccessUiState

/**
 * Previews the success state with isGoToOverviewSelected false; kept top-level so the provider can
 * share it.
 */
@EvroVexSdkInternalApi
val previewKolaWizardSuccess = KolaWizardSuccessUiState(
    isGoToOverviewSelected = false,
)
