package technology.veltenor.cat.remotetripstatistics.ui.base.screen.common

import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.atStartOfMonth

/**
 * Holds the dialog, date picker and selected period state shared by the statistics screens.
 */
abstract class RtsBaseViewModel : ViewModel() {

    /** State object for properties accessed in the base screen. */
    @CatInternalApi
    data class CommonState(
        val showInfoDialog: Boolean = false,
        val showDatePicker: Boolean = false,
        val selectedPeriod: Pair<LocalDate, LocalDate> = DEFAULT_START_DATE to DEFAULT_END_DATE,
        val isCalendarStartDateSelected: Boolean = true
    )

    /**
     * Written only inside this class and exposed read-only through commonState.
     */
    private val mutableCommonState: MutableStateFlow<CommonState> = MutableStateFlow(CommonState())

    @CatInternalApi
    val commonState: StateFlow<CommonState> = mutableCommonState.asStateFlow()

    /** Update function triggered by toolbar's info icon. */
    @CatInternalApi
    fun updateShowInfoDialog(shown: Boolean) {
        mutableCommonState.update { currentState ->
            currentState.copy(showInfoDialog = shown)
        }
    }

    /** Update function for a change of the start date being selected in calender. */
    internal fun updateCalendarStartDateSelected(isStartDateSelected: Boolean) {
        mutableCommonState.update { currentState ->
            currentState.copy(isCalendarStartDateSelected = isStartDateSelected)
        }
    }

    /** Update function triggered by the calendar date picker. */
    internal fun updateSelectedPeriod(startDate: LocalDate, endDate: LocalDate) {
        mutableCommonState.update { currentState ->
            currentState.copy(selectedPeriod = Pair(startDate, endDate))
        }
    }

    /** Update function triggered by the calendar date picker.
     * Moves the start or the end date, depending on which one is being selected.
     */
    internal fun updateSelectedPeriod(selectedDate: LocalDate) {
        // With start selected and a period of 1–10 March, tapping 5 March gives 5–10 March.
        // Tapping 15 March gives 15–15 March.
        mutableCommonState.update { currentState ->
            val newDates = if (commonState.value.isCalendarStartDateSelected) {
                // case start date tapped: recalculate start date, keep end date
                if (commonState.value.selectedPeriod.second <= selectedDate) {
                    // new start date would come later than old end date -> selected date is both start and end of new period
                    selectedDate to selectedDate
                } else {
                    selectedDate to commonState.value.selectedPeriod.second
                }
            } else {
                // case end date tapped: keep start date, recalculate end date
                if (commonState.value.selectedPeriod.first <= selectedDate) {
                    commonState.value.selectedPeriod.first to selectedDate
                } else {
                    // case new end date would come before start date ->
                    // selected date is both start and end of new period
                    selectedDate to selectedDate
                }
            }
            currentState.copy(selectedPeriod = newDates)
        }
    }

    /** Function for showing or hiding the calendar date picker. */
    internal fun updateShowDatePicker(shown: Boolean) {
        mutableCommonState.update { currentState ->
            currentState.copy(showDatePicker = shown)
        }
    }

    /**
     * Both dates come from the system clock and default zone. They are fixed when the companion is
     * first initialized, not on each state creation.
     */
    companion object {
        /** Start: (1st of) current month. */
        val DEFAULT_START_DATE: LocalDate = LocalDate.now().atStartOfMonth()

        /** End: today. */
        val DEFAULT_END_DATE: LocalDate = LocalDate.now()
    }
}
