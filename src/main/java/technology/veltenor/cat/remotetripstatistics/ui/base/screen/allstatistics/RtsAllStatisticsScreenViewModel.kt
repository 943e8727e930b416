/*
 * Holds the state of a trip statistics screen that shows two lists: every trip of one type, and
 * the trips inside a selected date period. Each public action launches a coroutine in
 * viewModelScope and calls the feature's suspend fetchers. The results are sorted so the latest
 * end date comes first. Each result and its error are written together into one immutable
 * TripsScreenState, replaced by copy inside a MutableStateFlow. The selected period is read from
 * the base class's commonState, and the UI reaches these methods through the contract built by
 * createAllStatisticsScreenCallbacks.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.utility.result.errorOrNull
import technology.veltenor.cat.utility.result.resultOrNull

class RtsAllStatisticsScreenViewModel(
    private val feature: RtsFeature,
    private val tripType: TripType,
    tabIndex: Int = 0,
) : RtsBaseViewModel() {

    /**
     * The constructor's tabIndex only seeds the first state, so the screen can open on a chosen
     * tab; later changes go through updateSelectedIndex.
     */
    private val mutableScreenState = MutableStateFlow(TripsScreenState(tabIndex = tabIndex))
    private val screenStateFlow = mutableScreenState.asStateFlow()

    internal val screenState: StateFlow<TripsScreenState>
        get() = screenStateFlow

    @CatInternalApi
    fun createAllStatisticsScreenCallbacks(): RtsAllStatisticsScreenContract {
        // The UI gets the read-only flow plus method references, so it can trigger requests but
        // never write the state directly.
        return RtsAllStatisticsScreenContract(
            screenState = screenStateFlow,
            doInitialRequests = ::doInitialRequests,
            getSelectedPeriodStatistics = ::getSelectedPeriodStatistics,
            updateSelectedIndex = ::updateSelectedIndex,
            commonState = commonState,
            updateShowInfoDialog = ::updateShowInfoDialog,
            updateShowDatePicker = ::updateShowDatePicker,
            updateSelectedPeriodWithCheck = ::updateSelectedPeriod,
            updateSelectedPeriod = ::updateSelectedPeriod,
            updateCalendarStartDateSelected = ::updateCalendarStartDateSelected,
        )
    }

    /**
     * Both fetches run one after the other in a single coroutine, so the progress dialog is hidden
     * only after both have returned. The argument drives the all-trips fetch, while the period
     * fetch uses the constructor's tripType.
     */
    internal fun doInitialRequests(tripType: TripType) {
        viewModelScope.launch {
            // The progress dialog is only shown while no earlier request has failed.
            if (screenStateFlow.value.allTripsError == null &&
                screenStateFlow.value.periodTripsError == null
            ) {
                mutableScreenState.update { it.copy(showProgressDialog = true) }
            }

            requestAllTrips(tripType = tripType)
            // The period is read after the all-trips fetch finishes, so it reflects the selection
            // at that moment; first is the start date and second is the end date.
            commonState.value.selectedPeriod.let {
                requestSelectedPeriodStatistics(
                    startDate = it.first,
                    endDate = it.second
                )
            }

            mutableScreenState.update { it.copy(showProgressDialog = false) }
        }
    }

    internal fun getSelectedPeriodStatistics() {
        viewModelScope.launch {
            // Unlike doInitialRequests, this shows the progress dialog regardless of earlier
            // errors.
            mutableScreenState.update { it.copy(showProgressDialog = true) }
            commonState.value.selectedPeriod.let {
                requestSelectedPeriodStatistics(
                    startDate = it.first,
                    endDate = it.second
                )
            }

            mutableScreenState.update { it.copy(showProgressDialog = false) }
        }
    }

    internal fun updateSelectedIndex(index: Int) {
        mutableScreenState.update { it.copy(tabIndex = index) }
    }

    private suspend fun requestAllTrips(tripType: TripType) {
        val result = feature.getAllIxvaZo(tripType)

        // On failure the list becomes empty, so stale trips are cleared rather than kept alongside
        // the error.
        val data = result.resultOrNull?.sortedByDescending { it.tripEndDate } ?: listOf()
        val error = result.errorOrNull

        // Data and error are set in one update, so a success clears a previous error and a failure
        // clears previous data.
        mutableScreenState.update { currentState ->
            currentState.copy(
                allTripsData = data,
                allTripsError = error
            )
        }
    }

    private suspend fun requestSelectedPeriodStatistics(startDate: LocalDate, endDate: LocalDate) {
        val result = feature.getIxvaZo(
            tripType = tripType,
            fromDate = startDate,
            toDate = endDate,
        )

        val data = result.resultOrNull?.sortedByDescending { it.tripEndDate } ?: listOf()
        val error = result.errorOrNull

        mutableScreenState.update { currentState ->
            currentState.copy(
                selectedPeriodData = data,
                periodTripsError = error
            )
        }
    }

    /**
     * A null error field means the last request of that kind succeeded or has not been made.
     */
    @CatInternalApi
    data class TripsScreenState(
        val showProgressDialog: Boolean = false,
        val allTripsData: List<TripData> = listOf(),
        val selectedPeriodData: List<TripData> = listOf(),
        val allTripsError: PelleBex.Error? = null,
        val periodTripsError: PelleBex.Error? = null,
        val tabIndex: Int = 0,
    )
}
