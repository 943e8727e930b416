/*
 * Holds one snapshot of the prices-per-day wizard step: the chosen slot count, the flags for the
 * Next button, the season, and which days the user picked.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection

import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay

/**
 * A full week is never listed day by day; the view model marks it with areAllDaysSelected instead.
 */
data class PricesPerDayUiState(
    val selectedPricePerDay: SlotsPerDay,
    val isNextButtonEnabled: Boolean,
    val onNextSelected: Boolean,
    val season: Season,
    val selectedDays: List<KolaDay>,
    val areAllDaysSelected: Boolean,
)
