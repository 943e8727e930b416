/*
 * Receives values emitted by the max charging current flows and passes them to
 * MaxChargingCurrentViewModel. Mode 0 rebuilds the list of selectable currents and the state that
 * holds it. Any other mode hands a chosen current to the view model.
 */
package app.ixdator.maxchargingcurrent

import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel

import kotlinx.coroutines.flow.FlowCollector

class MaxChargingCurrentCollector(
    val viewModel: MaxChargingCurrentViewModel,
    val mode: Int,
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val selectedMaxChargingCurrent = value as Int?
                val maxChargingCurrentList = mutableListOf(
                    viewModel.getMaxChargingCurrentItem(5),
                    viewModel.getMaxChargingCurrentItem(10),
                    viewModel.getMaxChargingCurrentItem(13)
                )
                // The fixed options are 5, 10 and 13. A non-null custom value is appended as a
                // fourth entry, so a custom 16 gives four items in that order.
                if (selectedMaxChargingCurrent != null) {
                    maxChargingCurrentList.add(viewModel.getMaxChargingCurrentItem(selectedMaxChargingCurrent))
                }
                val maxChargingCurrentVal = viewModel.maxChargingCurrent
                val showMaxChargingCurrentOptions = ArrayList<MaxChargingCurrent>(maxChargingCurrentList.size)
                for (item in maxChargingCurrentList) {
                    // Each item is copied with isSelected true only where its chargingCurrent
                    // equals the view model's maxChargingCurrent; with 10 set, only the second
                    // item is marked.
                    var copy = item.copy(isSelected = viewModel.maxChargingCurrent == item.chargingCurrent)
                    showMaxChargingCurrentOptions.add(copy)
                }
                MaxChargingCurrentState(
                    maxChargingCurrentVal,
                    showMaxChargingCurrentOptions
                ).also {
                    // The state is stored first, so refreshListItems receives the state that was
                    // just built.
                    viewModel.currentMaxChargingValueState = it
                }
                viewModel.refreshListItems(viewModel.currentMaxChargingValueState)
            }
            else -> {
                // A null emission is ignored and leaves the current unchanged.
                val current = value as MaxChargingCurrent?
                if (current != null) {
                    viewModel.updateMaxChargingCurrent(current.chargingCurrent)
                }
            }
        }
    }
}
