/*
 * Builds the climate screen's view state by combining the air-conditioning status with user input,
 * weather, start mode, charging status, the charging-check flag, target temperature and the
 * start-pending flag. Each combined emission maps the status to air-conditioning and
 * window-heating states and decides whether to show the not-ready-for-charging hint. Every
 * non-null result is then collected by ClimaFlowCollector.
 */
package app.clima.actions

import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.lib.flow.combine
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.ClimaViewState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ClimaViewModel.observeClimaUseCases() {
    val climatisationStatus = getClimateStatus()
    // Only AirConditioning statuses pass the filter, so other ClimateStatus variants produce no
    // view state.
    combine(
        climatisationStatus.filterIsInstance<GetClimateStatusUseCase.ClimateStatus.AirConditioning>(),
        userInput,
        getWeatherStatus(),
        startMode,
        getChargingStatus(),
        chargingCheckEnabled(),
        targetTemperature,
        startPending(),
    ) { climatisationState, input, weatherStatus, mode, chargingResult, isChargingCheckEnabled, targetTemp, isStarting ->
        val climateAcState = airConditioningStateMapper.mapAirConditioningState(climatisationState)
        val windowHeatingState = windowHeatingStateMapper.mapWindowHeatingState(
            isActive = climatisationState.isActive,
            automaticWindowHeatingEnabled = climatisationState.windowHeating.automaticWindowHeatingEnabled,
            directWindowHeatingOn = climatisationState.windowHeating.directWindowHeatingOn,
        )
        // Only flagged when the charging check is enabled and off-grid climatisation is explicitly disabled
        val showNotReadyForCharging = isChargingCheckEnabled && chargingResult != null &&
            (chargingResult.value as ChargingStatus?).let { status ->
                status?.isNotReadyForCharging == true && climatisationState.offGridClimateEnabled == false
            }
        // A non-null targetTemp overrides the status temperature; when it is null, a status
        // temperature of 21 is shown as 21.
        ClimaViewState(
            climatisationState,
            showNotReadyForCharging,
            climateAcState,
            windowHeatingState,
            weatherStatus,
            input,
            mode,
            targetTemp ?: climatisationState.temperature,
            isStarting,
        )
    }.filterNotNull().collect(ClimaFlowCollector(this, 1))
}
