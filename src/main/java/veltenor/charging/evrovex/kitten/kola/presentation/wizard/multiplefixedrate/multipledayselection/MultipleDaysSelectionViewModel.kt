/*
 * Runs the day picker. It starts from the days already set up, toggles days as they are pressed,
 * and sends only the newly chosen days on Next. All state lives in one MutableStateFlow that the
 * screen reads through uiState.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MultipleDaysSelectionViewModel(
    setupedKolaDays: List<KolaDay>,
    val goToNext: (List<KolaDay>) -> Unit,
    val removeSetupedDays: (List<KolaDay>) -> Unit,
) : ViewModel() {

    /**
     * Starts with already set up days shown as selected and locked, and Next disabled.
     */
    private val mutableUiState = MutableStateFlow<MultipleDaysSelectionUiState>(
        MultipleDaysSelectionUiState.fromSelectedKolaDays(setupedKolaDays),
    )
    val uiState: StateFlow<MultipleDaysSelectionUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
        }
    }

    /**
     * DayPressed uses event.ordinal as a list index. This works because daysOfWeek follows
     * KolaDay.Day.entries order, so pressing the day with ordinal 2 flips only the third item.
     */
    fun onUiEvent(event: MultipleDaysSelectionUiEvent) = when (event) {
        is MultipleDaysSelectionUiEvent.DayPressed -> mutableUiState.update { ui ->
            val newList = ui.daysOfWeek.mapIndexed { index, dayWithState ->
                dayWithState.copy(
                    selected = if (index == event.ordinal) !dayWithState.selected else dayWithState.selected,
                )
            }
            // Next turns on only if a day is both selected and editable. If Monday is set up and
            // nothing else is pressed, Next stays off. Pressing Tuesday turns it on.
            ui.copy(
                isNextButtonEnabled = newList.any { selected -> selected.selected && selected.editable },
                daysOfWeek = newList,
            )
        }

        MultipleDaysSelectionUiEvent.OnNext -> {
            // Set-up days are left out, so goToNext gets only the days picked on this screen.
            goToNext(uiState.getNewSelectedDays())
        }
    }

    /**
     * Reads the flow's current value when called, so it reflects every toggle already applied.
     */
    private fun StateFlow<MultipleDaysSelectionUiState>.getNewSelectedDays(): List<KolaDay> =
        value.daysOfWeek.filter { dayWithState ->
            dayWithState.selected && dayWithState.editable
        }.map { selectedDayWithState ->
            selectedDayWithState.dayOfWeek
        }
}
