/*
 * Holds the state of the slot-entry screen and maps the entered slots to KolaHourSlot models. The
 * companion's initial builds the starting state from the screen-specific data and fixes the
 * remaining flags itself.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season

// The overall UI state for the screen
data class EnterSlotsUiState(
    val currencySymbol: String,
    val timeLabels: List<String>,
    val daySlots: List<Slot>,
    val isNextButtonEnabled: Boolean,
    val isSettingMultipleFixedRates: Boolean,
    val season: Season,
    val selectedDays: List<KolaDay>,
    val areAllDaysSelected: Boolean,
    val error: ErrorUiState?
) {
    companion object {
        /**
         * Every initial state starts with Next disabled, no multiple-fixed-rate submission in
         * progress and no error. timeLabels defaults to an empty list when none are given.
         */
        fun initial(
            currencySymbol: String,
            daySlots: List<Slot>,
            timeLabels: List<String> = listOf(),
            season: Season,
            selectedDays: List<KolaDay>,
            areAllDaysSelected: Boolean
        ): EnterSlotsUiState {
            return EnterSlotsUiState(
                currencySymbol = currencySymbol,
                timeLabels = timeLabels,
                daySlots = daySlots,
                season = season,
                selectedDays = selectedDays,
                areAllDaysSelected = areAllDaysSelected,
                isSettingMultipleFixedRates = false,
                error = null,
                isNextButtonEnabled = false,
            )
        }
    }
}

/**
 * Missing start or end times become empty strings, and a null price becomes a cost of 0f. For
 * example, a slot with no end time and no price maps to an empty endHour with cost 0f.
 */
internal fun List<Slot>.toKolaHourSlots() = this.map {
    KolaHourSlot(
        startHour = it.startTime.orEmpty(),
        endHour = it.endTime.orEmpty(),
        cost = it.price?.toFloat() ?: 0f,
    )
}
