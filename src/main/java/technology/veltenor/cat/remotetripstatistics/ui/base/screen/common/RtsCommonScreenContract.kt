/*
 * Bundles the common state flow with callbacks for the date picker, the selected period and the
 * start-or-end date choice, on top of the toolbar callbacks.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.common

import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

/** Common contract for the statistics screens. */
interface RtsCommonScreenContract : RtsToolbarContract {
    val commonState: StateFlow<RtsBaseViewModel.CommonState>

    val updateShowDatePicker: (Boolean) -> Unit

    val updateSelectedPeriod: (LocalDate, LocalDate) -> Unit

    val updateCalendarStartDateSelected: (Boolean) -> Unit

    val updateSelectedPeriodWithCheck: (LocalDate) -> Unit
}
