/*
 * Events from the price-per-day screen: go to the next step, or replace the slots per day with an
 * edited set.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay

sealed interface PricesPerDayUiEvent {
    data object OnNext : PricesPerDayUiEvent

    data class OnChangeSlotsPerDay(
        val slotsPerDay: SlotsPerDay,
    ) : PricesPerDayUiEvent
}
