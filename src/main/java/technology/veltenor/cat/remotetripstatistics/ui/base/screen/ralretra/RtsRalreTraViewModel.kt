/*
 * Loads trip averages through RtsFeature and publishes them to the UI as one immutable
 * RalreTraScreenState in a StateFlow. On creation, a single coroutine makes three requests in
 * order: the averages for the selected period held in commonState, then a seven-day window of
 * daily averages, then a twelve-month window of monthly averages. Daily and monthly results are
 * keyed by date and merged into weekMap and monthMap, so paging back with getNextWeekRange or
 * getNextYearRange adds older keys and keeps the earlier ones. The UI reaches state and actions
 * only through the contract built by createRalreTraScreenCallbacks.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.atStartOfMonth
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.utility.result.errorOrNull
import technology.veltenor.cat.utility.result.resultOrNull

/**
 * Every change goes through MutableStateFlow.update with copy, so the state object is never
 * mutated in place.
 */
class RtsRalreTraViewModel(private val rtsFeature: RtsFeature) : RtsBaseViewModel() {
    /**
     * Backing for [screenState].
     */
    internal val mutableScreenState = MutableStateFlow(RalreTraScreenState())

    /**
     * Used for displaying different available types of average statistics.
     */
    internal val screenState: StateFlow<RalreTraScreenState> =
        mutableScreenState.asStateFlow()

    /**
     * This block must stay after mutableScreenState and screenState, because property initializers
     * and init blocks run in declaration order; above them, the launched coroutine could read a
     * field that is not yet set.
     */
    init {
        performInitialRequests()
    }

    /**
     * Requests the average short term statistics for the selected period
     * and stores the averages and the error separately in [screenState]
     */
    internal suspend fun requestShortTermGroupedTrips() {
        // The selected period is read from commonState at call time as a (start, end) pair.
        val result = rtsFeature.getAverageShortTermIxvaZo(
            commonState.value.selectedPeriod.first,
            commonState.value.selectedPeriod.second,
        )

        val averages = result.resultOrNull
        val error = result.errorOrNull

        // Averages and error are written in two separate updates, each even when null, so a new
        // call always replaces stale values; between the two updates a collector may briefly see
        // the new averages next to the previous error.
        mutableScreenState.update {
            it.copy(selectedPeriodAverages = averages)
        }
        mutableScreenState.update {
            it.copy(selectedPeriodError = error)
        }
    }

    /**
     * Fetches averages for one granularity, lines them up against fixed date slots and merges them
     * into weekMap or monthMap. The slots come from currentWeeklyTimeFrame or
     * currentYearlyTimeFrame, not from start, so a caller must store the new frame before calling,
     * as getNextWeekRange and getNextYearRange do.
     */
    internal suspend fun loadAverageTrips(
        start: LocalDate,
        end: LocalDate,
        granularity: IxvaZoAverageGranularity
    ) {
        val result = rtsFeature.getAverageIxvaZoWithGranularity(start, end, granularity)

        val averageDataList = result.resultOrNull
        val error = result.errorOrNull

        // If the list is null, the maps and the selection stay as they are and only the error
        // field below changes.
        if (averageDataList != null) {
            // group displayed values by date
            val averageDataDateMap = when(granularity) {
                // DAYS yields seven slots, frame start plus 0 to 6 days. Any other granularity
                // yields twelve slots, frame start plus 0 to 11 months, each keeping the start's
                // day of month.
                IxvaZoAverageGranularity.DAYS ->
                    DEFAULT_WEEK_RANGE.map { screenState.value.currentWeeklyTimeFrame.first.plusDays(it.toLong()) }
                else ->
                    DEFAULT_YEAR_RANGE.map { screenState.value.currentYearlyTimeFrame.first.plusMonths(it.toLong()) }
            }.associateWith { date ->
                averageDataList.firstOrNull { averageData ->
                    when(granularity) {
                        // Days match exactly, so an item without a date fits no slot, and a slot
                        // with no matching item maps to null.
                        IxvaZoAverageGranularity.DAYS ->  {
                            averageData.date == date
                        }
                        else ->  {
                            // Months match by start of month, so a slot on the 15th takes an item
                            // dated the 2nd of the same month; when several items match,
                            // firstOrNull keeps the first in list order.
                            averageData.date?.atStartOfMonth() == date.atStartOfMonth()
                        }
                    }
                }
            }

            // display data if available
            val map = averageDataDateMap.values.filterNotNull().lastOrNull()
            // map is the value of the latest slot that has data, or null when no slot in this
            // window has any.
            when (granularity) {
                IxvaZoAverageGranularity.DAYS -> {
                    mutableScreenState.update {
                        // Map plus lets the right operand win on duplicate keys, so the newly
                        // loaded values replace any earlier data for the same dates. Sorting keeps
                        // the keys oldest first, so an earlier week loaded later still comes first.
                        it.copy(weekMap = (it.weekMap + averageDataDateMap).toSortedMap())
                    }
                    // Taking the last of the sorted keys whose value equals map selects the newest
                    // date that carries that data.
                    val all = screenState.value.weekMap.filter { it.value == map }
                    if (map != null) {
                        updateSelectedDayIndex(all.keys.last())
                    } else {
                        // With no data in the loaded window, the selection falls on its last slot,
                        // frame start plus six days.
                        updateSelectedDayIndex(averageDataDateMap.keys.last())
                    }
                }
                else -> {
                    mutableScreenState.update {
                        // Same merge as for weeks: newer results replace older ones on equal keys,
                        // and the map stays sorted oldest first.
                        it.copy(monthMap = (it.monthMap + averageDataDateMap).toSortedMap())
                    }
                    val all = screenState.value.monthMap.filter { it.value == map }
                    if (map != null) {
                        updateSelectedMonthIndex(all.keys.last())
                    } else {
                        // With no monthly data, the selection falls on the twelfth slot, frame
                        // start plus eleven months.
                        updateSelectedMonthIndex(averageDataDateMap.keys.last())
                    }
                }
            }
        }
        // The error is written on every call, including when the list was present, so the field
        // reflects the latest load of that granularity.
        when (granularity) {
            IxvaZoAverageGranularity.DAYS -> {
                mutableScreenState.update {
                    it.copy(daySummaryError = error)
                }
            }

            else -> {
                mutableScreenState.update {
                    it.copy(monthSummaryError = error)
                }
            }
        }
    }

    /**
     * weekMap and monthMap hold one entry per loaded slot, null where no data came back; the date
     * defaults come from the companion object.
     */
    @CatInternalApi
    data class RalreTraScreenState(
        val showProgressDialog: Boolean = false,
        val weekMap: Map<LocalDate, AverageTripData?> = emptyMap(),
        val daySummaryError: PelleBex.Error? = null,
        val monthMap: Map<LocalDate, AverageTripData?> = emptyMap(),
        val monthSummaryError: PelleBex.Error? = null,
        val selectedPeriodAverages: AverageTripData? = null,
        val selectedPeriodError: PelleBex.Error? = null,
        val selectedDay: LocalDate = defaultSelectedDay,
        val selectedMonth: LocalDate = defaultSelectedMonth,
        val currentWeeklyTimeFrame: Pair<LocalDate, LocalDate> = defaultWeekPeriod,
        val currentYearlyTimeFrame: Pair<LocalDate, LocalDate> = defaultYearPeriod,
        val tabIndex: Int = DEFAULT_SELECTED_TAB_INDEX,
    )

    /**
     * Used by the UI to access the screen state and the screen callbacks
     */
    @CatInternalApi
    fun createRalreTraScreenCallbacks(): RtsRalreTraScreenContract {
        /**
         * updateSelectedPeriodWithCheck and updateSelectedPeriod are both bound to the same
         * updateSelectedPeriod function.
         */
        return RtsRalreTraScreenContract(
            screenState = screenState,
            getShortTermGroupedTrips = ::getShortTermGroupedTrips,
            performInitialRequests = ::performInitialRequests,
            updateSelectedTabIndex = ::updateSelectedTabIndex,
            updateSelectedDayIndex = ::updateSelectedDayIndex,
            updateSelectedMonthIndex = ::updateSelectedMonthIndex,
            getNextWeekRange = ::getNextWeekRange,
            getNextYearRange = ::getNextYearRange,
            commonState = commonState,
            updateShowInfoDialog = ::updateShowInfoDialog,
            updateShowDatePicker = ::updateShowDatePicker,
            updateSelectedPeriodWithCheck = ::updateSelectedPeriod,
            updateSelectedPeriod = ::updateSelectedPeriod,
            updateCalendarStartDateSelected = ::updateCalendarStartDateSelected
        )
    }

    internal suspend fun getNextWeekRange() {
        // Moves the frame to the seven days just before its current start: a frame starting on day
        // 10 becomes day 3 to day 9.
        val newStart = screenState.value.currentWeeklyTimeFrame.first.minusDays(7)
        val newEnd = screenState.value.currentWeeklyTimeFrame.first.minusDays(1)

        val newTime = Pair(newStart, newEnd)
        // The frame is stored before loading because loadAverageTrips builds its slots from this
        // frame.
        mutableScreenState.update {
            it.copy(currentWeeklyTimeFrame = newTime)
        }
        loadAverageTrips(
            start = newStart,
            end = newEnd,
            granularity = IxvaZoAverageGranularity.DAYS,
        )
    }

    internal suspend fun getNextYearRange() {
        // Moves back twelve months, ending one month before the current start: a frame starting in
        // March becomes March of the previous year through February.
        val newStart = screenState.value.currentYearlyTimeFrame.first.minusMonths(12)
        val newEnd = screenState.value.currentYearlyTimeFrame.first.minusMonths(1)
        val newTime = Pair(newStart, newEnd)
        mutableScreenState.update {
            it.copy(currentYearlyTimeFrame = newTime)
        }
        loadAverageTrips(
            start = newStart,
            end = newEnd,
            granularity = IxvaZoAverageGranularity.MONTHS,
        )
    }

    /**
     * Attempts to retrieve grouped trips data for the provided period
     * Updates [screenState] with the requested data
     */
    internal fun getShortTermGroupedTrips() = viewModelScope.launch {
        // Returns the launched Job; the coroutine is cancelled together with viewModelScope when
        // the view model is cleared.
        requestShortTermGroupedTrips()
    }

    /**
     * Requests the averages for the selected period
     * and the averages of the current weekly and yearly time frames
     */
    internal fun performInitialRequests() {
        // The three requests run one after another in one coroutine, so each load starts only
        // after the previous one returns. The frames are read when each call begins, so a frame
        // changed earlier by paging is the one reloaded.
        viewModelScope.launch {
            requestShortTermGroupedTrips()
            loadAverageTrips(
                start = screenState.value.currentWeeklyTimeFrame.first,
                end = screenState.value.currentWeeklyTimeFrame.second,
                granularity = IxvaZoAverageGranularity.DAYS,
            )
            loadAverageTrips(
                start = screenState.value.currentYearlyTimeFrame.first,
                end = screenState.value.currentYearlyTimeFrame.second,
                granularity = IxvaZoAverageGranularity.MONTHS,
            )
        }
    }

    /**
     * Updates [screenState] with the provided selected day
     *
     * @param day The day to select
     */
    internal fun updateSelectedDayIndex(day: LocalDate) {
        mutableScreenState.update { it.copy(selectedDay = day) }
    }

    /**
     * Updates [screenState] with the provided selected month
     *
     * @param month The month to select
     */
    internal fun updateSelectedMonthIndex(month: LocalDate) {
        mutableScreenState.update { it.copy(selectedMonth = month) }
    }

    /**
     * Updates [screenState] with the provided index for the tab index
     *
     * @param index The index of the tab to select
     */
    internal fun updateSelectedTabIndex(index: Int) {
        mutableScreenState.update { it.copy(tabIndex = index) }
    }

    private companion object {
        /**
         * Default value for [RalreTraScreenState.tabIndex]
         */
        const val DEFAULT_SELECTED_TAB_INDEX = 0

        /**
         * Companion values are computed once, when the companion is first initialized, so
         * LocalDate.now() stays fixed from then on. This default spans seven days ending today,
         * matching the seven slots of DEFAULT_WEEK_RANGE.
         */
        val defaultWeekPeriod = LocalDate.now().minusDays(6) to LocalDate.now()
        /**
         * Twelve months ending with the current month, matching the twelve slots of
         * DEFAULT_YEAR_RANGE.
         */
        val defaultYearPeriod = LocalDate.now().minusMonths(11) to LocalDate.now()

        val DEFAULT_WEEK_RANGE = 0..6
        val DEFAULT_YEAR_RANGE = 0..11

        /**
         * Defaults to yesterday; defaultSelectedMonth below is the first day of the previous
         * month.
         */
        val defaultSelectedDay = LocalDate.now().minusDays(1)
        val defaultSelectedMonth = LocalDate.of(
            LocalDate.now().minusMonths(1).year,
            LocalDate.now().minusMonths(1).month,
            1
        )
    }
}
