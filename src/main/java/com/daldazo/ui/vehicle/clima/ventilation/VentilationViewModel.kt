/*
 * Combines the climate status and the settings-item flag into one shared view state, shares the
 * weather status, and handles the sheet's presses. Start and stop presses read the latest shared
 * state and send only when the ventilation is inactive or active, respectively. On success they
 * emit onRequestSent, track the rating action and send an analytics event; on failure they track
 * the error and open the mapped error screen on the root graph.
 */
package com.daldazo.ui.vehicle.clima.ventilation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clima.hybridauxheating.ToIxteTecDirections
import climate.navigation.combineVentilationState
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The ventilation sheet: the vehicle's ventilation status with the outside temperature, and the
 * start and stop of the ventilation. Constructor = VehicleKoinDefinitions 7.
 */
class VentilationViewModel(
    private val getClimateStatusUseCase: () -> Flow<GetClimateStatusUseCase.ClimateStatus>,
    private val getIxteTecFlowUseCase: () -> Flow<AsyncResult<ClimatisationSettings>>,
    private val startVentilationUseCase: suspend () -> Result<Unit>,
    private val stopVentilationUseCase: suspend () -> Result<Unit>,
    private val getWeatherStatusUseCase: () -> Flow<GetWeatherStatusUseCase.WeatherStatus>,
    private val errorMapper: ErrorMapper,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val isClimatisationSettingsItemInClimaTileEnabledUseCase: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Posting to the creator reaches observers of hapticFeedback, which exposes the same object
     * read-only.
     */
    private val hapticFeedbackCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackCreator

    /** No replay: each successful request is handed on once (the sheet closes on it). */
    val onRequestSent: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** The climate status and whether the settings item is offered; the latest is replayed. */
    val ventilationViewState: SharedFlow<VentilationViewState> =
        combine(getClimateStatusUseCase(), isClimatisationSettingsItemInClimaTileEnabledUseCase(), ::combineVentilationState)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Shared like the view state: one upstream collection while anything listens, with the last
     * value replayed, which sendAnalytics reads through first().
     */
    val weatherStatus: SharedFlow<GetWeatherStatusUseCase.WeatherStatus> =
        getWeatherStatusUseCase().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    fun onUpPressed() {
        navigator.up()
    }

    fun onOutsideTemperatureInfoIconClicked() {
        navigator.rootAction(MainNavigationDirections.toOutsideTemperatureInfoModal())
    }

    /**
     * A null or non-ventilation status counts as inactive, so the settings screen then opens with
     * false.
     */
    fun onSettingsPressed(): Job = viewModelScope.launch {
        navigator.action(ToIxteTecDirections(ventilationStatus()?.isActive == true))
    }

    /** Starts only from an inactive ventilation; any other state is logged and nothing is sent. */
    fun onVentilationStartPressed(): Job = viewModelScope.launch {
        // Only false passes this check; a null status (no state yet, or a non-ventilation status)
        // goes to the log branch, the same as an active one.
        if (ventilationStatus()?.isActive == false) {
            startVentilation()
        } else {
            Timber.e(Error("start clima action has nothing to do. state: ${ventilationViewState.first()}"))
        }
    }

    /** Stops only an active ventilation; any other state is logged and nothing is sent. */
    fun onVentilationStopPressed(): Job = viewModelScope.launch {
        if (ventilationStatus()?.isActive == true) {
            stopVentilation()
        } else {
            Timber.e(Error("stop clima action has nothing to do. state: ${ventilationViewState.first()}"))
        }
    }

    /**
     * Sends without checking the status; within this class, only onVentilationStartPressed calls
     * it, after its own check.
     */
    suspend fun startVentilation() {
        // The haptic event is posted before the request, and only when the setting's first value
        // is true.
        if (isHapticFeedbackActiveUseCase().first()) hapticFeedbackCreator.post(Unit)
        startVentilationUseCase()
            .onSuccess {
                // With no replay or buffer, emit waits until the current subscribers take the
                // value, and the value is lost if nothing is collecting.
                onRequestSent.emit(Unit)
                trackRatingRelevantActionUseCase(RatingRelevantAction.VentilationStart(Result.success(Unit)))
                sendAnalytics()
            }
            .onFailure { error ->
                Timber.w(Error("Starting ventilation failed", error))
                trackRatingRelevantActionUseCase(RatingRelevantAction.VentilationStart(Result.failure(error)))
                // mapWithFallback turns the error into directions for an error screen, which opens
                // on the root graph.
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    /**
     * Works the same way as startVentilation for the stop request, using the Stop rating action
     * and the same toggle analytics event.
     */
    suspend fun stopVentilation() {
        if (isHapticFeedbackActiveUseCase().first()) hapticFeedbackCreator.post(Unit)
        stopVentilationUseCase()
            .onSuccess {
                onRequestSent.emit(Unit)
                trackRatingRelevantActionUseCase(RatingRelevantAction.VentilationStop(Result.success(Unit)))
                sendAnalytics()
            }
            .onFailure { error ->
                Timber.w(Error("Stopping ventilation failed", error))
                trackRatingRelevantActionUseCase(RatingRelevantAction.VentilationStop(Result.failure(error)))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    /**
     * first() waits for a replayed view state, subscribing and starting the combined upstream if
     * nothing else is collecting; the safe cast gives null for any status that is not Ventilation.
     */
    private suspend fun ventilationStatus(): GetClimateStatusUseCase.ClimateStatus.Ventilation? =
        ventilationViewState.first().state as? GetClimateStatusUseCase.ClimateStatus.Ventilation

    /** The toggle event with the current settings, ventilation state and outside temperature. */
    private suspend fun sendAnalytics() {
        // Uses the value of the first settings result, or default settings when that value is
        // null.
        val settings = getIxteTecFlowUseCase().first().value ?: ClimatisationSettings()
        // Only a Default weather status carries a temperature; any other status sends null.
        val outsideTemperature = (weatherStatus.first() as? GetWeatherStatusUseCase.WeatherStatus.Default)?.temperature
        // airConditioningEnabled reads the currently replayed status, taken from the last status
        // emission and not from a new report after this request; window heating is sent as false.
        analytics(
            ClimaEventMapper.settingsToClimatisationEvent(
                settings = settings,
                eventType = ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
                accessPoint = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                airConditioningEnabled = ventilationStatus()?.isActive ?: false,
                windowHeatingEnabled = false,
                temperatureInCelsius = outsideTemperature,
                startMode = StartMode.Ventilation,
            ),
        )
    }
}
