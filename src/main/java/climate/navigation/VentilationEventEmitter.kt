/*
 * Sends one tracking event for a ventilation toggle from the vehicle tab, suspending until the
 * view state, climatisation settings and weather status each yield a first value before mapping
 * them through ClimaEventMapper.
 */
package climate.navigation

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState

import kotlinx.coroutines.flow.first

internal class VentilationEventEmitter(val `viewModel`: VentilationViewModel) {
  internal suspend fun run() {
    val state: VentilationViewState = viewModel.ventilationViewState.first()
    // A null result or a null value falls back to a default ClimatisationSettings when the event
    // is built.
    val climatisationSettings: ClimatisationSettings? = (viewModel.observeClimatisationSettings().first() as AsyncResult<ClimatisationSettings>?)?.value
    // The temperature is null unless the weather status is the Default variant.
    val temperatureInCelsius: Float? = (viewModel.weatherStatus.first() as? GetWeatherStatusUseCase.WeatherStatus.Default)
        ?.temperature
    // airConditioningEnabled is false whenever the state is not a Ventilation status, and window
    // heating is always sent as off.
    viewModel.trackClimatisationEvent
        .invoke(ClimaEventMapper.settingsToClimatisationEvent(
       settings = climatisationSettings ?: ClimatisationSettings(),
      eventType = ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
      accessPoint = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
      airConditioningEnabled = (state.state as? GetClimateStatusUseCase.ClimateStatus.Ventilation)
          ?.isActive ?: false,
      windowHeatingEnabled = false,
      temperatureInCelsius = temperatureInCelsius,
      startMode = StartMode.Ventilation
   ))
  }
}
