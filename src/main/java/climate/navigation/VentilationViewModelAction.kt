/*
 * Dispatches by kind: kinds 0 and 1 forward info-icon and settings presses and return Unit, kind 2
 * returns a shared flow combining climate status and ventilation details, and any other kind
 * returns the shared weather status flow.
 */
package climate.navigation

import androidx.lifecycle.viewModelScope

import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

internal class VentilationViewModelAction(val `viewModel`: VentilationViewModel, val `kind`: Int) :
    Function0<Any> {
  override fun invoke(): Any {
    when(kind) {
      0 -> {
        viewModel.onOutsideTemperatureInfoIconClicked()
        return Unit
      }
      1 -> {
        viewModel.onSettingsPressed()
        return Unit
      }
      2 -> {
        // Sharing in viewModelScope with WhileSubscribed runs the upstream only while collectors
        // exist, and replay 1 hands the last value to each new collector.
        return combine(
          viewModel.observeClimateStatus(),
          viewModel.observeVentilationDetails(),
          CombineVentilationState(arity = 3)
        ).shareIn(
            scope = viewModel.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
          )
      }
      else -> {
        return viewModel.observeWeatherStatus().shareIn(
            scope = viewModel.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
          )
      }
    }
  }
}
