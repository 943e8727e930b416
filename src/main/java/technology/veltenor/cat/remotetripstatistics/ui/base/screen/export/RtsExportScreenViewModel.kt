/*
 * Loads trip statistics for the selected period and keeps them, per trip type, in an export screen
 * state that the UI observes read-only. The vehicle VIN is copied into that state once, at
 * construction. The screen triggers loading through the contract built by
 * createExportScreenCallbacks, and getSelectedPeriodStatistics then fetches each trip type in
 * turn. Each fetch replaces only its own slot of the stored triple, so the result for one type
 * never overwrites another.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.export

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.cyclicTrips
import technology.veltenor.cat.remotetripstatistics.ui.base.longTrips
import technology.veltenor.cat.remotetripstatistics.ui.base.shortTrips
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.utility.result.errorOrNull
import technology.veltenor.cat.utility.result.resultOrNull

class RtsExportScreenViewModel(
    private val rtsFeature: RtsFeature
) : RtsBaseViewModel() {

    /**
     * Writable only within this module; the public screenState exposes the same values without
     * allowing writes.
     */
    internal val mutableScreenState =
        MutableStateFlow(ExportScreenState())

    @CatInternalApi
    val screenState: StateFlow<ExportScreenState> = this.mutableScreenState.asStateFlow()

    /**
     * vehicleVin is read only here, so later changes to it in rtsFeature are not picked up.
     */
    init {
        this.mutableScreenState.update { value ->
            value.copy(
                vin = this.rtsFeature.vehicleVin
            )
        }
    }

    /**
     * Wires only the export-specific members plus updateShowDatePicker and updateSelectedPeriod;
     * the contract's other callbacks keep their no-op defaults, so invoking them from this screen
     * does nothing.
     */
    @CatInternalApi
    fun createExportScreenCallbacks() =
        RtsExportScreenContract(
            screenState = this.screenState,
            getSelectedPeriodStatistics = ::getSelectedPeriodStatistics,
            commonState = this.commonState,
            updateShowDatePicker = ::updateShowDatePicker,
            updateSelectedPeriod = ::updateSelectedPeriod,
        )


    internal fun getSelectedPeriodStatistics() {
        viewModelScope.launch {
            // With no period selected, nothing is requested and the state stays as it was;
            // otherwise first and second are passed as the start and end dates.
            val selectedPeriod = this@RtsExportScreenViewModel.commonState.value.selectedPeriod ?: return@launch
            // Each request is awaited before the next starts, so the slots fill one after another
            // in the order of TripType.values().
            TripType.values().forEach { tripType ->
                requestSelectedPeriodStatistics(tripType, selectedPeriod.first, selectedPeriod.second)
            }
        }
    }

    internal suspend fun requestSelectedPeriodStatistics(
        tripType: TripType,
        startDate: LocalDate,
        endDate: LocalDate
    ) {
        val result = this.rtsFeature.getIxvaZo(tripType, startDate, endDate)
        // A failed request yields an empty list, so that type's slot is cleared rather than
        // keeping trips from an earlier period.
        val trips: List<TripData> = result.resultOrNull ?: emptyList()
        val error = result.errorOrNull
        // Each branch rebuilds the triple in short, cyclic, long order from the current state; for
        // example, a Cyclic result applied to Triple(a, b, c) gives Triple(a, trips, c).
        this.mutableScreenState.update { state ->
            // Only short-term requests report their error to the screen state
            when (tripType) {
                // A successful short-term request stores a null error, which clears any error left
                // from an earlier request.
                TripType.ShortTerm -> state.copy(
                    selectedPeriodData = Triple(
                        trips,
                        state.selectedPeriodData.cyclicTrips,
                        state.selectedPeriodData.longTrips
                    ),
                    selectedPeriodError = error
                )
                TripType.Cyclic -> state.copy(
                    selectedPeriodData = Triple(
                        state.selectedPeriodData.shortTrips,
                        trips,
                        state.selectedPeriodData.longTrips
                    )
                )
                TripType.LongTerm -> state.copy(
                    selectedPeriodData = Triple(
                        state.selectedPeriodData.shortTrips,
                        state.selectedPeriodData.cyclicTrips,
                        trips
                    )
                )
            }
        }
    }

    /**
     * selectedPeriodData holds short, cyclic and long trips in that order, matching the
     * shortTrips, cyclicTrips and longTrips accessors used above.
     */
    data class ExportScreenState(
        val showProgressDialog: Boolean = false,
        val selectedPeriodData: Triple<List<TripData>, List<TripData>, List<TripData>> =
            Triple(emptyList(), emptyList(), emptyList()),
        val selectedPeriodError: PelleBex.Error? = null,
        val vin: String = ""
    )
}
