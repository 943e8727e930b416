/*
 * Routes values from several view model flows into MapViewModel state, with one collector class
 * serving them all. The constructor's collectMode fixes how emit casts and applies each value.
 * Modes 0 to 5 each cast to a fixed type and either clear selections or write a property or state
 * holder. Any other mode treats the value as Unit and runs the parking check. The collector must
 * be attached to a flow whose values match its mode, or the cast in emit throws
 * ClassCastException.
 */
package app.coroutines6

import com.daldazo.domain.map.MapViewKind
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.ViewState
import kotlinx.coroutines.flow.FlowCollector

class MapViewModelCollector(val viewModel: MapViewModel, val collectMode: Int) : FlowCollector<Any?> {

    /**
     * Calls the parking position handler only when the vehicle has parking position rights, and
     * otherwise returns with no effect; the Unit argument is not used.
     */
    suspend fun checkParkingRightsAndNotify(unit: Unit) {
        if (!this.viewModel.hasVehicleParkingPositionRights()) {
            return
        }
        this.viewModel.parkingPositionHandler()
    }

    override suspend fun emit(value: Any?) {
        // The mode selects which of the view model's flows this collector handles.
        when (this.collectMode) {
            0 -> {
                // Any Number type is accepted because toInt truncates, so 5.7 clears selections
                // just as 5 does; every other value is ignored.
                if ((value as Number).toInt() == 5) {
                    this.viewModel.clearSelections()
                }
            }
            1 -> {
                val booleanValue = value as Boolean
                this.viewModel.shareToVehicleAvailable = booleanValue
            }
            2 -> {
                val booleanValue = value as Boolean
                this.viewModel.statusFlag.value = booleanValue
            }
            3 -> {
                val kind = value as MapViewKind
                val model = this.viewModel
                // Satellite becomes map type 4 and every other kind becomes 1; the traffic and
                // range egg flags are copied from the kind unchanged.
                model.mapType.value = if (kind is MapViewKind.Satellite) 4 else 1
                model.trafficVisible.value = kind.trafficOn
                model.rangeEggVisible.value = kind.rangeEggOn
            }
            4 -> {
                val booleanValue = value as Boolean
                // If the view state is null, the safe call writes null back rather than creating a
                // state; copy with one positional argument replaces only the first field.
                val state = this.viewModel.viewState.value as ViewState?
                this.viewModel.viewState.value = state?.copy(booleanValue)
            }
            5 -> {
                val booleanValue = value as Boolean
                val state = this.viewModel.viewState.value as ViewState?
                // Only the third field changes; the first two keep their current values.
                this.viewModel.viewState.value = state?.run { copy(component1(), component2(), booleanValue) }
            }
            else -> checkParkingRightsAndNotify(value as Unit)
        }
    }
}
