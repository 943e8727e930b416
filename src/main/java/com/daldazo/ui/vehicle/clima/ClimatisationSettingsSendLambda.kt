/*
 * Builds a climatisation analytics event from the view model's stored settings, current view state
 * and start mode, then hands it to the view model's event handler. The caller supplies the event
 * type and the two on/off flags.
 */
package com.daldazo.ui.vehicle.clima

import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import kotlinx.coroutines.flow.first

class ClimatisationSettingsSendLambda(
    private val viewModel: ClimaViewModel,
    private val eventType: ClimaEventMapper.ClimatisationEventType,
    private val enabled: Boolean,
    private val windowHeatingOn: Boolean
) {
    suspend operator fun invoke() {
        val flow = viewModel.settingsFlowProvider()
        val settingsResult = flow.first()
        // A null result or a null value falls back to default settings.
        val settings = settingsResult?.value ?: ClimatisationSettings()
        val withoutExternalPowerEnabled = viewModel.withoutExternalPowerFlowProvider().first()
        // Only reported when the flow says climatisation without external power applies
        val startWithoutExternalPower =
            if (withoutExternalPowerEnabled) settings.climatisationWithoutExternalPower else null
        // The outside temperature is set only for the Default weather status; other statuses
        // report null.
        val temperature = viewModel.currentViewState().let {
            when (it.weatherStatus) {
                is GetWeatherStatusUseCase.WeatherStatus.Default -> it.weatherStatus.temperature
                else -> null
            }
        }
        // The arguments are positional, so their order must match the parameters of
        // settingsToClimatisationEvent.
        viewModel.eventHandler.invoke(
            ClimaEventMapper.settingsToClimatisationEvent(
                settings,
                viewModel.currentViewState().temperature,
                eventType,
                ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                enabled,
                windowHeatingOn,
                temperature,
                startWithoutExternalPower,
                viewModel.startModeState.value
            )
        )
    }
}
