/*
 * Holds the single navigation-request flag as an inline value class.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.success

import kotlin.jvm.JvmInline

@JvmInline
value class KolaWizardSuccessUiState(
    val isGoToOverviewSelected: Boolean
)
