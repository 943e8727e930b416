/*
 * Keeps the start and end month chosen in a two-slot wizard step and, on the next press, converts
 * them into data for two seasons. Events enter through onUiEvent and run inside a debounce on the
 * relaunch scope. Month picks update the private MutableStateFlow that is exposed read-only as
 * uiState, while the next press reads uiState back and hands a two-entry map to goToNext.
 * resetSeason runs once, in a coroutine launched at construction.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.viewModelRelaunchScope
import veltenor.charging.evrovex.kitten.kola.models.KolaMonth
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardDataBySeason
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.next
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.previous
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.until
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiEvent.MonthSlot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MonthsSelectionViewModel(
    resetSeason: () -> Unit,
    val goToNext: (Map<Season, WizardDataBySeason>) -> Unit
) : ViewModel() {

    private companion object {
        const val UI_EVENT_TAG = "UI_EVENT_TAG"
    }

    private val relaunchScope by viewModelRelaunchScope()

    private val mutableUiState: MutableStateFlow<MonthsSelectionUiState> =
        MutableStateFlow(MonthsSelectionUiState.empty)

    val uiState: StateFlow<MonthsSelectionUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            resetSeason()
        }
    }

    private fun getSeasonalData(): Map<Season, WizardDataBySeason> {
        // Both seasons are read from uiState.value at the time OnNext runs. A null month goes
        // straight into until, and the safe calls skip next() or previous() when the end or start
        // month is null.
        val firstSeason = Season.FIRST to WizardDataBySeason(
            Season.FIRST,
            uiState.value.startMonth.until(uiState.value.endMonth)
        )
        // The second season covers the months outside the first one.
        val secondSeason = Season.SECOND to WizardDataBySeason(
            Season.SECOND,
            uiState.value.endMonth?.next().until(uiState.value.startMonth?.previous())
        )

        return mutableMapOf(firstSeason, secondSeason)
    }

    private fun MutableStateFlow<MonthsSelectionUiState>.updateMonthSelection(
        slot: MonthSlot,
        month: KolaMonth?
    ) {
        // The lambda may be retried if the state changed concurrently, so it must stay free of
        // side effects. Enablement is computed from newState so it reflects the slot just written:
        // with start set and end null, picking an end month turns isNextButtonEnabled on, and
        // passing null for either slot turns it off.
        update { oldState ->
            val newState = oldState.copy(
                startMonth = if (slot == MonthSlot.START) month else oldState.startMonth,
                endMonth = if (slot == MonthSlot.END) month else oldState.endMonth,
            )

            newState.copy(
                isNextButtonEnabled = newState.endMonth != null && newState.startMonth != null
            )
        }
    }

    fun onUiEvent(event: MonthsSelectionUiEvent) {

        // Month changes (one tag per slot) and OnNext are debounced under separate tags.
        val tag = if (event is MonthsSelectionUiEvent.SeasonMonthsChanged) "${UI_EVENT_TAG}_${event.slot}" else UI_EVENT_TAG
        relaunchScope.debounce(
            tag
        ) {
            when (event) {
                is MonthsSelectionUiEvent.SeasonMonthsChanged ->
                    mutableUiState.updateMonthSelection(event.slot, event.month)
                MonthsSelectionUiEvent.OnNext -> {
                    goToNext(getSeasonalData())
                }
            }
        }
    }


}
