package app.clima.hybridauxheating

import androidx.lifecycle.viewModelScope

import com.daldazo.lib.flow.combine
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroViewStateMapper
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * Actions 0 to 4 forward button presses to the view model; 5 builds the shared view state flow
 * and any other action shares the view model's source flow.
 */
class ViewModelActionHandler(
    val viewModel: HybridAuxiliaryHeatingViewModel,
    val action: Int,
) : () -> Any? {

    /**
     * Actions 0 to 4 return what the view model call returns; every call with 5 or above builds a
     * new shared flow, so callers should keep the result.
     */
    override fun invoke(): Any? = when (action) {
        0 -> viewModel.onModeChangePressed()
        1 -> viewModel.onSettingsPressed()
        2 -> viewModel.onOutsideTemperatureInfoIconPressed()
        3 -> viewModel.onStartPressed()
        4 -> viewModel.onStopPressed()
        5 -> combine(
            viewModel.temperatureState(),
            viewModel.settingsStatus,
            viewModel.selectedStartMode.map { it }.filterNotNull(),
            viewModel.weatherState,
            viewModel.modes(),
            viewModel.temperatures(),
            viewModel.pinStates,
            viewModel.boostState(),
            HybridGalsaTroViewStateMapper(viewModel)
        ).shareIn(
            scope = viewModel.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )
        else -> viewModel.sourceFlow().shareIn(
            scope = viewModel.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )
    }
}
