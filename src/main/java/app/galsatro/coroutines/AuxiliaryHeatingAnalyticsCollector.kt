/*
 * Builds one climatisation analytics event for the given event type from the first value of the
 * view state, the stored settings, the weather status and the selected start mode, then passes it
 * to the view model's tracker.
 */
package app.galsatro.coroutines

import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import kotlinx.coroutines.flow.first

internal class AuxiliaryHeatingAnalyticsCollector(
    private val viewModel: AuxiliaryHeatingViewModel,
    private val eventType: ClimaEventMapper.ClimatisationEventType,
)  {
    suspend operator fun invoke() {
        val climaViewState = viewModel.auxiliaryHeatingViewState.first()

        // If no settings are stored, a default-constructed ClimatisationSettings is used, so the
        // event is still sent.
        val settings = viewModel.getClimatisationSettings().first()?.value ?: ClimatisationSettings()

        // Only the Default weather variant carries a temperature; any other variant gives null.
        val weather = viewModel.weatherStatus
            .first()
            .let { it as? GetWeatherStatusUseCase.WeatherStatus.Default }
            ?.temperature

        // Stationary use is reported only when a state exists and is active.
        viewModel.trackClimatisationEvent(
            ClimaEventMapper.settingsToClimatisationEvent(
                climatisationSettings = settings,
                targetTemperatureReadable = climaViewState.temperature,
                eventType = eventType,
                accessPoint = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                isStationaryUser = climaViewState.state?.isActive() ?: false,
                isInVehicleUser = false,
                outsideTemperature = weather,
                plannerStartMode = viewModel.selectedStartMode.value.mode,
            ),
        )
    }
}
