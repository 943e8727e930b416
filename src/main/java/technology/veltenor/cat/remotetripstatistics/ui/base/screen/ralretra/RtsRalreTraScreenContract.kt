package technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsCommonScreenContract

/**
 * Contract for the average statistics screen.
 *
 * @property screenState Current screen state
 * @property getShortTermGroupedTrips Load grouped trips for short-term periods
 * @property performInitialRequests Perform initial data requests when screen loads
 * @property updateSelectedTabIndex Select a tab by its index
 * @property updateSelectedDayIndex Change the selected day
 * @property updateSelectedMonthIndex Change the selected month
 * @property getNextWeekRange Load the next week range
 * @property getNextYearRange Load the next year range
 */
@CatInternalApi
data class RtsRalreTraScreenContract(
    val screenState: StateFlow<RtsRalreTraViewModel.RalreTraScreenState> = MutableStateFlow(
        RtsRalreTraViewModel.RalreTraScreenState()
    ),
    val getShortTermGroupedTrips: () -> Unit = {},
    val performInitialRequests: () -> Unit = {},
    val updateSelectedTabIndex: (Int) -> Unit = {},
    val updateSelectedDayIndex: (date: LocalDate) -> Unit = {},
    val updateSelectedMonthIndex: (date: LocalDate) -> Unit = {},
    val getNextWeekRange: suspend () -> Unit = {},
    val getNextYearRange: suspend () -> Unit = {},
    override val commonState: StateFlow<RtsBaseViewModel.CommonState> = MutableStateFlow(RtsBaseViewModel.CommonState()),
    override val updateShowInfoDialog: (show: Boolean) -> Unit = {},
    override val navigateToExportScreen: (tripType: TripType) -> Unit = {},
    override val updateShowDatePicker: (show: Boolean) -> Unit = {},
    override val updateSelectedPeriodWithCheck: (time: LocalDate) -> Unit = {},
    override val updateSelectedPeriod: (start: LocalDate, end: LocalDate) -> Unit = { _, _ -> },
    override val updateCalendarStartDateSelected: (selected: Boolean) -> Unit = {},
) : RtsCommonScreenContract
