package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection

import veltenor.charging.evrovex.kitten.kola.models.KolaMonth

/**
 * Events of the months selection step: a month picked for one of the two slots, or Next.
 */
sealed interface MonthsSelectionUiEvent {

    /** The month chosen for [slot]; null clears it. */
    data class SeasonMonthsChanged(val slot: MonthSlot, val month: KolaMonth?) : MonthsSelectionUiEvent

    data object OnNext : MonthsSelectionUiEvent

    /** The two months that bound the first season. */
    enum class MonthSlot {
        START,
        END,
    }
}
