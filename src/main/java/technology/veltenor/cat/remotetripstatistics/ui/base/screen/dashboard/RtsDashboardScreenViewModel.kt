/*
 * Loads the dashboard data for trip statistics and publishes it as one DashboardScreenState
 * through a StateFlow. Creation starts getLatestData, which shows the progress flag, fetches the
 * latest trip of three trip types, then fetches monthly averages for the current year, then clears
 * the flag. The latest-trips step sets vehicleType, which the monthly step then uses to format the
 * selected month's consumption, so the two steps must run in that order. Failed results are
 * appended to tripErrors rather than stopping the load.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard

import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.atEndOfYear
import technology.veltenor.cat.remotetripstatistics.ui.base.atStartOfMonth
import technology.veltenor.cat.remotetripstatistics.ui.base.atStartOfYear
import technology.veltenor.cat.remotetripstatistics.ui.base.consumptionData
import technology.veltenor.cat.remotetripstatistics.ui.base.getFormattedConsumption
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.utility.result.errorOrNull
import technology.veltenor.cat.utility.result.resultOrNull

class RtsDashboardScreenViewModel(
    private val rtsFeature: RtsFeature,
    rtsUnitsProvider: RtsUnitsProvider
) : RtsBaseViewModel() {

    /**
     * Taken from the first successfully loaded latest trip; stays null until one loads and keeps
     * its old value if a later load returns no trips.
     */
    private var vehicleType: VehicleType? = null

    internal companion object {
        /**
         * Month offsets added to yearStart to build the twelve month keys of groupedMonths.
         */
        private val monthIndices = 0..11
        /**
         * Both bounds are evaluated once, when the companion object is first initialized, so every
         * instance shares the same year range.
         */
        private val yearStart: LocalDate = LocalDate.now().atStartOfYear()
        private val yearEnd: LocalDate = LocalDate.now().atEndOfYear()
    }

    data class DashboardScreenState(
        val initialScreenEntry: Boolean = true,
        val showProgressDialog: Boolean = false,
        val selectedMonthAverageConsumption: String? = null,
        val latestTrips: List<TripData> = emptyList(),
        val groupedMonths: Map<LocalDate, AverageTripData?> = emptyMap(),
        val selectedMonth: LocalDate = LocalDate.now().atStartOfMonth(),
        val tripErrors: List<PelleBex.Error> = emptyList()
    )

    private val unitsProvider: RtsUnitsProvider = rtsUnitsProvider
    private val mutableScreenState = MutableStateFlow(DashboardScreenState())
    internal val screenState: StateFlow<DashboardScreenState> = mutableScreenState.asStateFlow()

    init {
        getLatestData()
    }

    internal fun updateSelectedMonth(date: LocalDate, vehicleType: VehicleType?) {
        // The lookup gives null for a date absent from groupedMonths or a month with no average;
        // only the second element of the formatted pair is kept.
        val selectedMonthAverageConsumption = screenState.value.groupedMonths[date].consumptionData()
            .getFormattedConsumption(unitsProvider, vehicleType).second
        mutableScreenState.update { state ->
            state.copy(
                selectedMonthAverageConsumption = selectedMonthAverageConsumption,
                selectedMonth = date
            )
        }
    }

    @CatInternalApi
    fun getDashboardScreenContract(): RtsDashboardScreenContract {
        // updateSelectedPeriod fills two slots and an empty lambda fills one; the argument order
        // must match the contract's constructor.
        return RtsDashboardScreenContract(
            screenState, this::getLatestData, this::updateSelectedMonth,
            commonState, this::updateShowInfoDialog, {}, this::updateShowDatePicker,
            this::updateSelectedPeriod, this::updateSelectedPeriod, this::updateCalendarStartDateSelected
        )
    }

    fun getLatestData() {
        viewModelScope.launch {
            // Each call launches its own coroutine; the flag is only written when it is not
            // already set.
            if (!screenState.value.showProgressDialog) {
                mutableScreenState.update { state ->
                    state.copy(showProgressDialog = true)
                }
            }
            // Must precede the monthly step so vehicleType is available when the selected month is
            // formatted.
            getLatestTrips()
            getGroupedTripsForCurrentYear()
            mutableScreenState.update { stateAfterLoad ->
                stateAfterLoad.copy(
                    initialScreenEntry = false, showProgressDialog = false
                )
            }
        }
    }

    private suspend fun getLatestTrips() {
        val ixvaZoResults = listOf(
            rtsFeature.getLatestIxvaZo(TripType.ShortTerm),
            rtsFeature.getLatestIxvaZo(TripType.Cyclic),
            rtsFeature.getLatestIxvaZo(TripType.LongTerm)
        )
        // Each result yields either a trip or an error, e.g. two successes and one failure give
        // two trips and one error.
        val trips = ixvaZoResults.mapNotNull { it.resultOrNull }
        val errors = ixvaZoResults.mapNotNull { it.errorOrNull }
        // The latest trips are replaced wholesale, while errors below are appended to the existing
        // list.
        mutableScreenState.update { state ->
            state.copy(
                latestTrips = trips
            )
        }
        errors.forEach {
            addTripError(it)
        }
        if (trips.isNotEmpty()) {
            vehicleType = trips.first().vehicleType
        }
    }

    private suspend fun getGroupedTripsForCurrentYear() {
        val yearStart = yearStart
        val yearEnd = yearEnd
        val ixvaZoResult = rtsFeature.getAverageIxvaZoWithGranularity(
            yearStart, yearEnd, IxvaZoAverageGranularity.MONTHS
        )
        val trips = ixvaZoResult.resultOrNull
        val error = ixvaZoResult.errorOrNull
        // When the averages request fails, groupedMonths keeps its previous value.
        trips?.let {
            val startDate = yearStart
            // With yearStart on 1 January this yields 1 January through 1 December; averages with
            // a null date never match any key.
            val months = monthIndices.map { month ->
                startDate.plusMonths(month.toLong())
            }
            // Each month of the current year mapped to the first trip average falling into it, if any
            val map = months
                .associateWith { month ->
                    it.find { trip ->
                        trip.date?.atStartOfMonth() == month
                    }
                }
            mutableScreenState.update { state ->
                state
                    .copy(
                        groupedMonths = map
                    )
            }
            // Recomputes the formatted consumption for the current selection so it reflects the
            // newly loaded averages.
            updateSelectedMonth(screenState.value.selectedMonth, vehicleType)
        }
        // Called unconditionally because addTripError ignores null.
        addTripError(error)
    }

    /**
     * Errors only accumulate; nothing in this class removes entries from tripErrors.
     */
    private fun addTripError(error: PelleBex.Error?) {
        if (error != null) {
            mutableScreenState.update { state ->
                state.copy(tripErrors = state.tripErrors + error)
            }
        }
    }
}
