/*
 * Supplies view-model actions and shared state flows by kind. Kinds 0 to 4 call a button handler
 * and return its result. Kind 5 builds the combined view state, and any other kind shares
 * observeState. Both flows are shared in viewModelScope with WhileSubscribed and a replay of 1.
 * This runs the upstream only while collectors exist and hands the latest value to each new
 * subscriber.
 */
package app.galsatro.coroutines

import androidx.lifecycle.viewModelScope
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class AuxiliaryHeatingViewModelSupplier(
    private val viewModel: AuxiliaryHeatingViewModel,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> viewModel.onAutomaticModeInfoPressed()
        1 -> viewModel.onModeChangePressed()
        2 -> viewModel.onSettingsPressed()
        3 -> viewModel.onOutsideTemperatureInfoIconPressed()
        4 -> viewModel.onStartPressed()

        // Each invoke with kind 5 builds a separate SharedFlow with its own upstream collection.
        5 -> {
            // combine emits nothing until each of the five sources has emitted once. After that,
            // it rebuilds the view state from the latest values whenever any source emits.
            combine(
                flow = viewModel.getClimateStatus(),
                flow2 = viewModel.selectedMode.map { it?.mode }.filterNotNull(),
                flow3 = viewModel.heatingEnabled,
                flow4 = viewModel.selectedTemperature,
                flow5 = viewModel.getBoostingActive(),
                transform = { climateStatus,
                              startMode,
                              heatingEnabled,
                              temperature,
                              boostActive,
                              ->
                    AuxiliaryHeatingStateCombiner(
                        climateStatus,
                        startMode,
                        heatingEnabled,
                        temperature,
                        boostActive,
                    ).toViewState()
                }).shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
        }

        else -> viewModel.observeState().shareIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), 1)
    }
}
