/*
 * Holds one flag: true while a navigation to the overview is pending.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.success

import kotlin.jvm.JvmInline

@JvmInline
value class KolaWizardSuccessUiState(val isGoToOverviewSelected: Boolean)
