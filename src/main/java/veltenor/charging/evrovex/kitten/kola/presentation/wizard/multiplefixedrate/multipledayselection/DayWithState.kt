/*
 * Pairs a weekday with whether it is selected and whether it can be edited.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection

import veltenor.charging.evrovex.kitten.kola.models.KolaDay

data class DayWithState(
    val dayOfWeek: KolaDay,
    val selected: Boolean,
    val editable: Boolean
)
