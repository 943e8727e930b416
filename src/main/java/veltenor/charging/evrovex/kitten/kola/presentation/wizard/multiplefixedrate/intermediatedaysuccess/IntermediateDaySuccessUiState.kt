/*
 * Immutable screen state holding the chosen days and whether Next is enabled.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess

import veltenor.charging.evrovex.kitten.kola.models.KolaDay

data class IntermediateDaySuccessUiState(
    val isNextButtonEnabled: Boolean,
    val selectedDays: List<KolaDay>
)
