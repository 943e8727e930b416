/*
 * Holds everything the clima sheet renders. It also derives the flags that enable the sheet's
 * controls from the two function states, the user's toggles, the start mode and the vehicle's
 * window-heating support. ClimaViewModel builds it from its combined flows and reads it back when
 * deciding what to start or stop.
 */
package com.daldazo.ui.vehicle.clima

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode

data class ClimaViewState(
    val climaState: GetClimateStatusUseCase.ClimateStatus.AirConditioning? = null,
    val requiresOffGridConfirmation: Boolean = false,
    val airConditioningState: AirConditioningState = AirConditioningState.InActive,
    val windowHeatingState: WindowHeatingState = WindowHeatingState.InActive,
    val weatherStatus: GetWeatherStatusUseCase.WeatherStatus = GetWeatherStatusUseCase.WeatherStatus.NotAvailable,
    val userInput: UserInput = UserInput(),
    val startMode: StartMode = StartMode.Clima,
    val temperature: Float? = null,
    val isSettingsItemEnabled: Boolean = false
) {
    /**
     * Properties in the body are computed once, at construction, and take no part in equals or
     * copy; a null climaState counts as not syncing.
     */
    val isSyncing = climaState?.isSyncing() == true

    val isActive = airConditioningState is AirConditioningState.Active ||
            windowHeatingState is WindowHeatingState.Active

    val isInActiveOrDisabled = (airConditioningState is AirConditioningState.InActive ||
            airConditioningState is AirConditioningState.Disabled) &&
            (windowHeatingState is WindowHeatingState.InActive || windowHeatingState is WindowHeatingState.Disabled)

    /**
     * False only when air conditioning is InActive, window heating is InActive or Automatic, and
     * both toggles are off; switching the air-conditioning toggle on then enables start.
     */
    val isStartingEnabled: Boolean =
            !((airConditioningState is AirConditioningState.InActive &&
                            windowHeatingState is WindowHeatingState.InActive) ||
                    (airConditioningState is AirConditioningState.InActive &&
                            windowHeatingState is WindowHeatingState.Automatic)) ||
                    userInput.airConditioningOn ||
                    userInput.windowHeatingOn

    /**
     * Needs window-heating support, and then either parallel heating unsupported or parallel
     * heating supported with Automatic window heating; a null parallel flag gives false.
     */
    val isChoosingModeEnabled: Boolean =
            climaState?.windowHeating?.windowHeatingSupported == true &&
                    (climaState.windowHeating.parallelWindowHeatingSupported == false ||
                            climaState.windowHeating.parallelWindowHeatingSupported == true && windowHeatingState is WindowHeatingState.Automatic)

    val isTemperatureControlEnabled: Boolean
        get() = when {
            // Checked first: WindowHeating mode disables temperature control whatever the
            // air-conditioning state.
            isChoosingModeEnabled && startMode == StartMode.WindowHeating -> false
            airConditioningState is AirConditioningState.Disabled -> false
            airConditioningState is AirConditioningState.Active -> true
            airConditioningState is AirConditioningState.InActive -> userInput.airConditioningOn
            else -> false
        }
}
