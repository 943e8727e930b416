/*
 * Drives the climatisation sheet. It merges the vehicle's air-conditioning status, weather,
 * charging state, feature flags, the chosen start mode, the user's toggles and the picked
 * temperature into one ClimaViewState held in LiveData, and turns clicks into start, stop and
 * settings requests. The start and stop handlers first check capability alerts and the
 * power-saving sheet, then read the latest view state to decide which of air conditioning and
 * window heating to switch, launching each request in its own coroutine. On success each request
 * posts a request-sent event and analytics, plus a rating action for air conditioning. On failure
 * it logs and navigates to a mapped error screen. Picked temperatures pass through a debounced
 * collector into updateSettings, which the start click also calls directly.
 */
package com.daldazo.ui.vehicle.clima

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.flow.combine
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegate
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Quiet period in milliseconds: if 21.0 is picked at 0 ms and 21.5 at 600 ms, only 21.5 is sent,
 * at 1600 ms.
 */
internal const val SEND_TEMPERATURE_REQUEST_DEBOUNCE = 1000L

/**
 * Clima sheet: air conditioning and window heating of the selected vehicle. Start and stop go to
 * the climatisation repository's calls given by Koin; the picked temperature is sent after
 * [SEND_TEMPERATURE_REQUEST_DEBOUNCE] ms without change.
 */
class ClimaViewModel internal constructor(
    private val startClimatisationUseCase: suspend ((ClimatisationSettings) -> ClimatisationSettings) -> Result<String>,
    private val stopClimatisationUseCase: suspend () -> Result<String>,
    private val updateClimatisationSettingsUseCase: suspend (ClimatisationSettings) -> Result<String>,
    private val getIxteTecFlowUseCase: () -> Flow<AsyncResult<ClimatisationSettings>>,
    private val getClimateStatusUseCase: () -> Flow<GetClimateStatusUseCase.ClimateStatus>,
    private val getWeatherStatusUseCase: () -> Flow<GetWeatherStatusUseCase.WeatherStatus>,
    private val getChargingStatusUseCase: () -> Flow<AsyncResult<ChargingStatus>>,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val isOffGridClimateSettingAvailableUseCase: () -> Flow<Boolean>,
    capabilityStatusAlertDelegateFactory: CapabilityStatusAlertDelegateFactory,
    private val airConditioningStateMapper: AirConditioningStateMapper,
    private val windowHeatingStateMapper: WindowHeatingStateMapper,
    private val startWindowsHeatingUseCase: suspend ((ClimatisationSettings) -> ClimatisationSettings) -> Result<String>,
    private val stopWindowsHeatingUseCase: suspend () -> Result<String>,
    private val wasIntelligentPowerSavingModalShownUseCase: () -> Boolean,
    private val getAllTemperaturesUseCase: () -> List<TemperatureRepresentation>,
    private val errorMapper: ErrorMapper,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val isClimatisationSettingsItemInClimaTileEnabledUseCase: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    // Handed to the capability alert delegate below and used by ModeSelectionNavigationLambda, so
    // their navigation goes through the same navigator as this class's.
    override val navigator: Navigator = Navigator.create()

    // Built with this class's navigator and viewModelScope; isCapabilityBlocked asks it to show an
    // alert before a start or a stop.
    private val capabilityStatusAlertDelegate: CapabilityStatusAlertDelegate =
        capabilityStatusAlertDelegateFactory.create(navigator, viewModelScope)

    /** Latest view state; null until the vehicle's climatisation status has arrived. */
    val viewState: MutableLiveData<ClimaViewState?> = MutableLiveData(null)

    // Private posting side; views receive it only through hapticFeedback, typed as Event.
    // onChooseMode posts to it when haptic feedback is on.
    private val hapticFeedbackCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackCreator

    // Gets the RequestType of each request that succeeded; a failed request posts nothing.
    private val requestSentCreator = EventCreator<RequestType?>()
    val requestSentEvent: Event<RequestType?> = requestSentCreator

    // Starts with air conditioning on and window heating off; start reads it through the view
    // state, and stop resets both to off.
    private val userInput = MutableStateFlow(UserInput())
    // Internal so that ModeSelectionNavigationLambda can read the current mode; in this class it
    // is set by onModeChanged.
    internal val startModeFlow = MutableStateFlow<StartMode>(StartMode.Clima)

    /** Temperature picked by the user; null until one is picked (the vehicle's target is shown). */
    private val targetTemperature = MutableStateFlow<Float?>(null)

    // Calls the use case on every read; nothing is cached.
    val allTemperatures: List<TemperatureRepresentation>
        get() = getAllTemperaturesUseCase()

    // Two collectors run for the view model's lifetime: one rebuilds the view state, the other
    // sends debounced temperatures.
    init {
        viewModelScope.launch {
            // Only AirConditioning climate statuses pass the filter; other status types never
            // reach the view state, so viewState stays null until one arrives.
            combine(
                getClimateStatusUseCase().filterIsInstance<GetClimateStatusUseCase.ClimateStatus.AirConditioning>(),
                userInput,
                getWeatherStatusUseCase(),
                startModeFlow,
                getChargingStatusUseCase(),
                isOffGridClimateSettingAvailableUseCase(),
                targetTemperature,
                isClimatisationSettingsItemInClimaTileEnabledUseCase(),
            ) { status, input, weather, mode, charging, offGridAvailable, temperature, settingsItemEnabled ->
                // Off-grid confirmation is asked only when the vehicle is not ready for charging
                // and climatisation without external power is off.
                val requiresOffGridConfirmation = offGridAvailable &&
                    charging.value?.isNotReadyForCharging == true &&
                    status.offGridClimateEnabled == false
                // The temperature shows the user's pick once one is set, otherwise the vehicle's
                // target; a null charging value or a null offGridClimateEnabled means no off-grid
                // confirmation is asked.
                ClimaViewState(
                    climaState = status,
                    requiresOffGridConfirmation = requiresOffGridConfirmation,
                    airConditioningState = airConditioningStateMapper.mapAirConditioningState(status),
                    windowHeatingState = windowHeatingStateMapper.mapWindowHeatingState(
                        airConditioningOn = status.airConditioningOn,
                        automaticWindowHeatingEnabled = status.windowHeating.automaticWindowHeatingEnabled,
                        windowHeatingOn = status.windowHeating.windowHeatingOn,
                    ),
                    weatherStatus = weather,
                    userInput = input,
                    startMode = mode,
                    temperature = temperature ?: status.temperature,
                    isSettingsItemEnabled = settingsItemEnabled,
                )
            }.collect { viewState.value = it }
        }
        // targetTemperature is a StateFlow, so its initial null also passes the debounce and
        // updateSettings ignores it; setting the same value again emits nothing new.
        viewModelScope.launch {
            targetTemperature.debounce(SEND_TEMPERATURE_REQUEST_DEBOUNCE).collect { updateSettings(it) }
        }
    }

    // Falls back to defaults before the first status (both functions InActive, the
    // air-conditioning toggle on, Clima mode), so callers never handle null.
    fun currentViewState(): ClimaViewState = viewState.value ?: ClimaViewState()

    // Runs the block in viewModelScope, so it is cancelled when the view model is cleared.
    fun runAction(action: suspend () -> Unit): Job = viewModelScope.launch { action() }

    fun onDoneClick() {
        navigator.up()
    }

    // Only stores the value; the view state shows it at once, and the debounced collector in init
    // sends it.
    fun onClimaChanged(temperature: Float) {
        targetTemperature.value = temperature
    }

    // Only records the choice; nothing is sent until start, which weighs it against the vehicle's
    // current state.
    fun onAirConditioningToggled(isChecked: Boolean) {
        userInput.value = userInput.value.copy(airConditioningOn = isChecked)
    }

    fun onWindowHeatingToggled(isChecked: Boolean) {
        userInput.value = userInput.value.copy(windowHeatingOn = isChecked)
    }

    fun onModeChanged(mode: StartMode) {
        startModeFlow.value = mode
    }

    // The haptic check runs before navigation, so the feedback event is posted before the mode
    // selection sheet opens.
    fun onChooseMode(): Job = viewModelScope.launch {
        if (isHapticFeedbackActiveUseCase().first()) {
            hapticFeedbackCreator.post(Unit)
        }
        ModeSelectionNavigationLambda(this@ClimaViewModel)()
    }

    // Reads the flag at press time, so presses are ignored while the settings item is disabled;
    // the settings screen receives whether either function is active.
    fun onSettingsPressed(): Job = viewModelScope.launch {
        if (isClimatisationSettingsItemInClimaTileEnabledUseCase().first()) {
            navigator.action(ClimaBottomSheetFragmentDirections.toIxteTec(currentViewState().isActive))
        }
    }

    fun onOutsideTemperatureClick() {
        navigator.rootAction(MainNavigationDirections.toOutsideTemperatureInfoModal())
    }

    /** The off-grid sheet's answer: confirmed starts with climatisation without external power. */
    fun onForceOffGridResultReceived(confirmed: Boolean) {
        // A declined confirmation starts nothing.
        if (!confirmed) return
        viewModelScope.launch {
            // Uses the view state at the time of the answer, not the one seen at the start click.
            val state = currentViewState()
            startClima(state, withoutExternalPower = true)
        }
    }

    fun onStartClick(): Job = viewModelScope.launch {
        // Sends a pending picked temperature now instead of waiting out the debounce; the later
        // debounced call sends nothing if the stored target already matches.
        updateSettings(targetTemperature.value)
        // A capability alert ends the click before the power-saving sheet or any request.
        if (isCapabilityBlocked()) return@launch
        showIntelligentPowerSavingModalIfDue()
        // With no status received yet there is nothing to start.
        val state = viewState.value ?: return@launch
        // When off-grid confirmation is needed, starting waits for onForceOffGridResultReceived
        // instead of happening here.
        if (state.requiresOffGridConfirmation) {
            navigator.action(ClimaBottomSheetFragmentDirections.toConfirmOffGrid())
        } else {
            startClima(state, withoutExternalPower = false)
        }
    }

    fun onStopClick(): Job = viewModelScope.launch {
        if (isCapabilityBlocked()) return@launch
        showIntelligentPowerSavingModalIfDue()
        val state = viewState.value ?: return@launch
        // Each stop runs in its own child coroutine, so both requests go out in parallel and a
        // failed Result from one does not hold back the other.
        if (state.airConditioningState is AirConditioningState.Active) launch { stopAirConditioning() }
        if (state.windowHeatingState is WindowHeatingState.Active) launch { stopWindowHeating() }
        // The toggles are reset right after the stops are launched, without waiting for their
        // results.
        userInput.value = UserInput(airConditioningOn = false, windowHeatingOn = false)
    }

    // True when an alert was shown. The || stops at the power-budget alert, so play protection is
    // checked only when the budget is not reached.
    private fun isCapabilityBlocked(): Boolean =
        capabilityStatusAlertDelegate.alertIfPowerBudgetReached(Capability.Climatisation) ||
            capabilityStatusAlertDelegate.alertIfIsInPlayProtection(Capability.Climatisation)

    /** The power-saving sheet is shown once; it does not stop the request. */
    private fun showIntelligentPowerSavingModalIfDue() {
        if (!wasIntelligentPowerSavingModalShownUseCase()) {
            navigator.rootAction(MainNavigationDirections.toIntelligentPowerSaving())
        }
    }

    // An extension on the caller's scope, so both start requests become children of the click's
    // coroutine and run concurrently.
    private fun CoroutineScope.startClima(state: ClimaViewState, withoutExternalPower: Boolean) {
        val startAirConditioning = shouldStartAirConditioning(state)
        val startWindowHeating = shouldStartWindowHeating(state)
        // Logs an error instead of sending when neither function qualifies, for example air
        // conditioning already Active in Clima mode with the window-heating toggle off.
        if (!startAirConditioning && !startWindowHeating) {
            Timber.e(Error("start clima action has nothing to do. state: $state"))
            return
        }
        // Passed to each start use case: it sets the target temperature from the view state and,
        // after an off-grid confirmation, also sets climatisation without external power.
        val applySettings: (ClimatisationSettings) -> ClimatisationSettings = { settings ->
            if (withoutExternalPower) {
                settings.copy(targetTemperatureC = state.temperature, climatisationWithoutExternalPower = true)
            } else {
                settings.copy(targetTemperatureC = state.temperature)
            }
        }
        if (startAirConditioning) launch { startAirConditioning(applySettings) }
        if (startWindowHeating) launch { startWindowHeating(applySettings) }
    }

    // Example: air conditioning that is InActive with its toggle on is started, unless mode choice
    // is offered and WindowHeating is chosen. An Active or Disabled state is never started.
    private fun shouldStartAirConditioning(state: ClimaViewState): Boolean =
        !(state.isChoosingModeEnabled && state.startMode == StartMode.WindowHeating) &&
            state.airConditioningState is AirConditioningState.InActive &&
            state.userInput.airConditioningOn

    // Starts window heating in one of two cases: WindowHeating mode is chosen while mode choice is
    // offered, whatever the state; or the toggle is on and window heating is InActive.
    private fun shouldStartWindowHeating(state: ClimaViewState): Boolean =
        (state.isChoosingModeEnabled && state.startMode == StartMode.WindowHeating) ||
            (state.userInput.windowHeatingOn && state.windowHeatingState is WindowHeatingState.InActive)

    // On success it posts AC_START, records a successful start for rating and reports air
    // conditioning on. On failure it logs, records the failed start and opens the mapped error
    // screen.
    private suspend fun startAirConditioning(applySettings: (ClimatisationSettings) -> ClimatisationSettings) {
        startClimatisationUseCase(applySettings)
            .onSuccess { requestId ->
                requestSentCreator.post(RequestType.AC_START)
                trackRatingRelevantActionUseCase(RatingRelevantAction.SolvezaStart(Result.success(requestId)))
                sendAnalytics(ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle, true, null)
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Clima could not be started", error))
                trackRatingRelevantActionUseCase(RatingRelevantAction.SolvezaStart(Result.failure(error)))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    // Mirrors the start: on success it posts AC_STOP, records the stop for rating and reports air
    // conditioning off.
    internal suspend fun stopAirConditioning() {
        stopClimatisationUseCase()
            .onSuccess { requestId ->
                requestSentCreator.post(RequestType.AC_STOP)
                trackRatingRelevantActionUseCase(RatingRelevantAction.SolvezaStop(Result.success(requestId)))
                sendAnalytics(ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle, false, null)
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Clima could not be stopped", error))
                trackRatingRelevantActionUseCase(RatingRelevantAction.SolvezaStop(Result.failure(error)))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    private suspend fun startWindowHeating(applySettings: (ClimatisationSettings) -> ClimatisationSettings) {
        startWindowsHeatingUseCase(applySettings)
            .onSuccess {
                requestSentCreator.post(RequestType.WINDOW_HEATING_START)
                // Reports whether anything is active at success time as the air-conditioning flag;
                // unlike air conditioning, window heating records no rating action.
                sendAnalytics(ClimaEventMapper.ClimatisationEventType.SwitchWindowHeatingToggle, currentViewState().isActive, true)
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Window Heating could not be started", error))
                // Gives the error mapper a window-heating error text, which the air-conditioning
                // calls do not pass.
                navigator.rootAction(errorMapper.mapWithFallback(error, null, R.string.error_windowheating_notset))
            }
    }

    internal suspend fun stopWindowHeating() {
        stopWindowsHeatingUseCase()
            .onSuccess {
                requestSentCreator.post(RequestType.WINDOW_HEATING_STOP)
                // Reports air conditioning as on only if it is still Active in the view state when
                // the stop succeeds.
                sendAnalytics(
                    ClimaEventMapper.ClimatisationEventType.SwitchWindowHeatingToggle,
                    currentViewState().airConditioningState is AirConditioningState.Active,
                    false,
                )
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Window Heating could not be stopped", error))
                navigator.rootAction(errorMapper.mapWithFallback(error, null, R.string.error_windowheating_notset))
            }
    }

    /** Sends the temperature when it differs from the stored target; null sends nothing. */
    internal suspend fun updateSettings(temperature: Float?) {
        // A null pick means no temperature was chosen.
        if (temperature == null) return
        // Reads one emission of the stored settings. A null value sends nothing. A stored 22.0
        // with a pick of 22.0 sends nothing, while a stored 22.0 with 22.5 sends a copy holding
        // 22.5. Success is silent.
        getIxteTecFlowUseCase().first().value
            ?.takeIf { it.targetTemperatureC != temperature }
            ?.copy(targetTemperatureC = temperature)
            ?.let { updateClimatisationSettingsUseCase(it) }
            ?.onFailure { error ->
                Timber.w(IllegalStateException("Clima settings could not be updated", error))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    private suspend fun sendAnalytics(
        eventType: ClimaEventMapper.ClimatisationEventType,
        airConditioningEnabled: Boolean,
        windowHeatingEnabled: Boolean?,
    ) {
        // Falls back to default settings when the stored settings have no value.
        val settings = getIxteTecFlowUseCase().first().value ?: ClimatisationSettings()
        val state = currentViewState()
        // The outside temperature is reported only for the Default weather status; otherwise it is
        // null.
        val outsideTemperature = (state.weatherStatus as? GetWeatherStatusUseCase.WeatherStatus.Default)?.temperature
        analytics(
            ClimaEventMapper.settingsToClimatisationEvent(
                settings = settings,
                targetTemperature = state.temperature,
                eventType = eventType,
                accessPoint = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                airConditioningEnabled = airConditioningEnabled,
                windowHeatingEnabled = windowHeatingEnabled,
                temperatureInCelsius = outsideTemperature,
                startWithoutExternalPower = settings.climatisationWithoutExternalPower,
                startMode = state.startMode,
            ),
        )
    }
}
