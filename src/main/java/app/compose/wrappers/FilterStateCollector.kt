/*
 * Collects vehicle status results and writes a filter slider state into the view model's mutable
 * view state, leaving that state null if it was null. A filter type already set on the previous
 * bundle takes precedence over the emitted status.
 */
package app.compose.wrappers

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.ui.map.filters.MapFilterState
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.map.filters.SwitchSliderState

import kotlinx.coroutines.flow.FlowCollector

class FilterStateCollector(
    private val previousFilter: MapFilterBundle,
    private val viewModel: MapFilterViewModel
)
    : FlowCollector<AsyncResult<VehicleStatus?>>
{
    override suspend fun emit(value: AsyncResult<VehicleStatus?>)
    {
        // The early return skips the vehicle type check, so the emitted status is ignored whenever
        // a previous filter type exists.
        previousFilter.filterType?.let()
        {
            viewModel.mutableViewState.value =
                viewModel.mutableViewState.value?.copy(
                    filterState = viewModel.listMapper.buildFilterType(it))
            return
        }

        // A null value, status or range status reaches the else branch and selects gas stations.
        when(value.value?.rangeStatus?.vehicleType)
        {
            Vehicle.VehicleType.CPoi ->
            {
                viewModel.mutableViewState.value =
                    viewModel.mutableViewState.value?.copy(
                        filterState = SwitchSliderState.CPoi)
            }
            // Any other or unknown vehicle type defaults to gas stations
            else ->
            {
                viewModel.mutableViewState.value =
                    viewModel.mutableViewState.value?.copy(
                        filterState = SwitchSliderState.GasStations)
            }
        }
    }
}
