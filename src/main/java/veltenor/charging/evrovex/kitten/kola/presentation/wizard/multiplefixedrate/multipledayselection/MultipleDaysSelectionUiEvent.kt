/*
 * Events the multiple-day step sends: a day press identified by an integer ordinal, and the next
 * press.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection

sealed interface MultipleDaysSelectionUiEvent {

    data class DayPressed(val ordinal: Int) : MultipleDaysSelectionUiEvent

    data object OnNext : MultipleDaysSelectionUiEvent
}
