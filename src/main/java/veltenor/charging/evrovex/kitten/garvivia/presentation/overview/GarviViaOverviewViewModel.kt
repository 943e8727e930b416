/*
 * Loads month-section statistics for a date range through the injected suspend use case and
 * exposes the result to a screen as two StateFlows. One MutableStateFlow of ViewModelState holds
 * the load status, the screen model and any pending navigation, and uiState and goto are both
 * derived from it. UI events can change the range and reload, toggle the date picker, retry, or
 * look up an entry in the last loaded sections to emit a Details target. After the screen acts on
 * that target, it must call resetNavigation.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaMonthSection
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaResponse
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GarviViaOverviewViewModel(
    private val getGarviViaOverviewUseCase: suspend (String, String) -> Result<GarviViaResponse>,
) : ViewModel() {

    /**
     * None means no navigation is pending.
     */
    sealed class GarviViaOverviewGoto {
        data object None : GarviViaOverviewGoto()
        data class Details(val entryDetails: GarviViaDetails) : GarviViaOverviewGoto()
    }

    data class ViewModelState(
        val state: UiState<Unit>,
        val ui: GarviViaOverviewUiState,
        val goto: GarviViaOverviewGoto = GarviViaOverviewGoto.None,
    ) {
        companion object {
            /**
             * Starts in loading with an empty model, so the screen shows progress until the first
             * request finishes.
             */
            val empty = ViewModelState(
                state = UiState.loading(),
                ui = GarviViaOverviewUiState(
                    null,
                    showDisclaimer = false,
                    items = emptyList(),
                    isDatePicker = false,
                    datePickerLabel = "",
                )
            )
        }
    }

    private val mapper = GarviViaOverviewMapper
    private val stateFlow = MutableStateFlow(ViewModelState.empty)
    private var startDate: String
    private var endDate: String
    /**
     * Folds the Unit status and the screen model into one UiState. With Lazily sharing, collection
     * starts at the first subscriber and then lasts for viewModelScope.
     */
    val uiState: StateFlow<UiState<GarviViaOverviewUiState>> = stateFlow
        .map { viewModelState -> viewModelState.state.map { viewModelState.ui } }
        .stateIn(viewModelScope, SharingStarted.Lazily, UiState.loading())
    val goto: StateFlow<GarviViaOverviewGoto> = stateFlow.map { it.goto }
        .stateIn(viewModelScope, SharingStarted.Lazily, GarviViaOverviewGoto.None)

    /**
     * Read only by OnItemSelected to find entries by id. It is empty until a load succeeds, so
     * earlier selections do nothing.
     */
    private var sections: List<GarviViaMonthSection>

    init {
        // Default range: the last 40 days up to today
        val today = LocalDate.now()
        val rangeStart = today.minusDays(40)
        // Both bounds are ISO yyyy-MM-dd strings, the same form OnDateSelected produces.
        endDate = today.format(DateTimeFormatter.ISO_DATE)
        startDate = rangeStart.format(DateTimeFormatter.ISO_DATE)
        sections = emptyList()
        // This runs last because the launched coroutine reads startDate and endDate.
        loadStatistics()
    }

    private fun handleFail(throwable: Throwable) {
        // Only the status changes, so the previous ui model is kept alongside the error.
        stateFlow.update { it.copy(state = UiState.error(ErrorUiState.from(throwable))) }
    }

    fun loadStatistics() {
        viewModelScope.launch {
            // Each load, retries included, first returns to loading.
            stateFlow.update { it.copy(state = UiState.loading()) }
            // The dates are read when the coroutine runs, so they are the values assigned just
            // before the launch.
            getGarviViaOverviewUseCase(startDate, endDate)
                .onSuccess { response ->
                    sections = response.monthSections
                    stateFlow.update {
                        it.copy(
                            state = UiState.content(Unit),
                            ui = mapper.map(response, startDate, endDate).ui,
                        )
                    }
                }
                .onFailure { handleFail(it) }
        }
    }

    fun refreshStatistics(isFilterEnabled: Boolean) {
        viewModelScope.launch {
            // This only shows or hides the picker; no request is made.
            stateFlow.update { it.copy(ui = it.ui.copy(isDatePicker = isFilterEnabled)) }
        }
    }

    fun onUiEvent(event: GarviViaOverviewUiEvent) {
        when (event) {
            GarviViaOverviewUiEvent.OnDateNotSelected -> refreshStatistics(isFilterEnabled = false)
            is GarviViaOverviewUiEvent.OnDateSelected -> {
                val selectedStartMillis = event.startedAfter
                val selectedEndMillis = event.startedBefore

                // Hides the picker before the new range is applied and loaded.
                refreshStatistics(isFilterEnabled = false)
                val startInstant = Instant.ofEpochMilli(selectedStartMillis)
                val endInstant = Instant.ofEpochMilli(selectedEndMillis)
                // Uses the device time zone, so a millisecond value at UTC midnight becomes the
                // previous day's date in a zone west of UTC.
                val startDateTime = LocalDateTime.ofInstant(startInstant, ZoneId.systemDefault())
                val endDateTime = LocalDateTime.ofInstant(endInstant, ZoneId.systemDefault())
                startDate = startDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                endDate = endDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                loadStatistics()
            }

            is GarviViaOverviewUiEvent.OnItemSelected -> {
                // Searches every section and takes the first entry with a matching id. With no
                // match, goto stays unchanged.
                sections.flatMap { section ->
                    section.entries.filter { it.id == event.id }
                }.firstOrNull()?.let { sessionEntry ->
                    stateFlow.update {
                        it.copy(
                            goto = GarviViaOverviewGoto.Details(
                                GarviViaDetails(
                                    sessionEntry.id,
                                    sessionEntry.details,
                                    mapChargingType(sessionEntry.chargingType)
                                )
                            )
                        )
                    }
                }
            }

            // Repeats the load with the current startDate and endDate.
            GarviViaOverviewUiEvent.OnRetryClick ->
                loadStatistics()

            GarviViaOverviewUiEvent.OnFilterClicked -> {
                refreshStatistics(isFilterEnabled = true)
            }
        }
    }

    internal fun resetNavigation() {
        // Clears the target so the same Details navigation is not acted on again.
        stateFlow.update { it.copy(goto = GarviViaOverviewGoto.None) }
    }
}
