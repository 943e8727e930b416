/*
 * Gathers the current climatisation settings, weather status, start mode and view state from the
 * view model and turns them into one climatisation tracking event, which it passes to trackEvent.
 * Each source is read with first(), so invoke takes a single snapshot and must be called from a
 * coroutine. The event type and the two toggle flags come from the constructor.
 */
package app.clima.hybridauxheating

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import kotlinx.coroutines.flow.first

/**
 * Builds a climatisation tracking event from the current settings, weather and start mode
 * and passes it to the view model's tracker.
 */
private class EmitClimatisationEvent(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
    private val eventType: ClimaEventMapper.ClimatisationEventType,
    private val enabled: Boolean,
    private val windowHeating: Boolean,
) {
    suspend operator fun invoke() {
        val viewState = viewModel.viewState.first()
        // If the first emission is null or holds a null value, default ClimatisationSettings are
        // used, so the mapper always receives settings.
        val climatisationSettings = viewModel.observeClimatisationSettings().first()?.value
            ?: ClimatisationSettings()
        val weatherStatus = viewModel.weatherStatus.first()
        // Only the Default weather status carries a temperature. Any other status leaves the
        // outdoor temperature null.
        val currentOutdoorTempC =
            (weatherStatus as? GetWeatherStatusUseCase.WeatherStatus.Default)?.temperature
        // Only the first part of the start mode pair is used.
        val (currentStartMode, _) = viewModel.mutableStartModeState.first()

        viewModel.trackEvent(
            ClimaEventMapper.settingsToClimatisationEvent(
                climatisationSettings = climatisationSettings,
                climatisationEventType = eventType,
                source = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                climatisationEnabled = enabled,
                windowHeatingEnabled = if (viewState.isWindowHeatingEnabled()) windowHeating else null,
                currentOutdoorTempC = currentOutdoorTempC,
                startMode = currentStartMode,
            )
        )
    }
}
