/*
 * Keeps the prices-per-day step's state in a state flow and reacts to two UI events. Choosing a
 * slot count updates the state. Advancing hands the current choice to the onNext callback given at
 * construction. Next starts disabled and is enabled only while the choice is something other than
 * None.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection

import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PricesPerDayViewModel(
    season: Season,
    selectedDays: List<KolaDay>,
    private val onNext: (selectedPricesPerDay: SlotsPerDay) -> Unit,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        PricesPerDayUiState(
            selectedPricePerDay = SlotsPerDay.None,
            isNextButtonEnabled = false,
            onNextSelected = false,
            season = season,
            selectedDays = if (selectedDays.size < DAYS_OF_WEEK) selectedDays else emptyList(),
            areAllDaysSelected = selectedDays.size == DAYS_OF_WEEK,
        ),
    )

    val uiState: StateFlow<PricesPerDayUiState> = mutableUiState.asStateFlow()

    fun onUiEvent(event: PricesPerDayUiEvent) {
        when (event) {
            is PricesPerDayUiEvent.OnChangeSlotsPerDay -> {
                // update applies the copy against the latest state, so a concurrent change is not
                // overwritten; picking None disables Next again.
                mutableUiState.update {
                    it.copy(
                        selectedPricePerDay = event.slotsPerDay,
                        isNextButtonEnabled = event.slotsPerDay != SlotsPerDay.None,
                    )
                }
            }
            is PricesPerDayUiEvent.OnNext -> onNext(uiState.value.selectedPricePerDay)
        }
    }

    private companion object {
        const val DAYS_OF_WEEK = 7
    }
}
