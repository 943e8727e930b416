/*
 * Holds what the day picker shows: one entry for each KolaDay.Day, in enum order, with selected
 * and editable flags, plus whether Next is enabled. Both factories build this list the same way,
 * and the view model relies on that order to find a pressed day by its index.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection

import veltenor.charging.evrovex.kitten.kola.models.KolaDay

data class MultipleDaysSelectionUiState(
    val isNextButtonEnabled: Boolean,
    val daysOfWeek: List<DayWithState>,
) {
    companion object {
        /**
         * Starting state with nothing set up: every day is unselected and editable, and Next is
         * disabled.
         */
        val empty = MultipleDaysSelectionUiState(
            false,
            KolaDay.Day.entries.map {
                DayWithState(
                    KolaDay(
                        it,
                    ),
                    false,
                    true,
                )
            },
        )

        // Days that are already set up are shown as selected and can no longer be edited.
        fun fromSelectedKolaDays(days: List<KolaDay>) = MultipleDaysSelectionUiState(
            false,
            KolaDay.Day.entries.map {
                // A day counts as set up when any input KolaDay has the same Day, so duplicates
                // change nothing, and an empty input gives the same list as empty.
                val state = days.any { day ->
                    day.day == it
                }
                DayWithState(
                    KolaDay(
                        it,
                    ),
                    state,
                    !state,
                )
            },
        )
    }
}
