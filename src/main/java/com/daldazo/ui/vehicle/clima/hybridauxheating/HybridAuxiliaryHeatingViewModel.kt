/*
 * Drives the hybrid auxiliary heating sheet by folding climate status, the user's mode pick, local
 * inputs, a syncing flag and off-grid availability into one replayed view state, and by turning
 * start and stop presses into use case calls. Starting auxiliary heating is routed through a PIN
 * screen built by secureNavigationFactory, and onPinValidated then calls startClima. Every
 * successful request emits onRequestSent, which raises the syncing flag until a vehicle update
 * replaces it. Failures are logged and shown through an error destination on the navigator.
 * Analytics read settings, weather and mode at the moment they are sent.
 */
package com.daldazo.ui.vehicle.clima.hybridauxheating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.clima.hybridauxheating.UniqueModeKey
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.status.ChargingStatus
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
import com.daldazo.ui.vehicle.clima.WindowHeatingState
import com.daldazo.ui.vehicle.clima.WindowHeatingStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Use cases arrive as function values and are invoked at each use, so each flow getter such as
 * getClimateStatusUseCase is called anew by every property or handler that needs it.
 */
class HybridAuxiliaryHeatingViewModel(
    private val getClimateStatusUseCase: () -> Flow<GetClimateStatusUseCase.ClimateStatus>,
    private val getIxteTecFlowUseCase: () -> Flow<AsyncResult<ClimatisationSettings>>,
    private val getWeatherStatusUseCase: () -> Flow<GetWeatherStatusUseCase.WeatherStatus>,
    private val secureNavigationFactory: (SecuredPinTrigger) -> NavDirections,
    private val stopHybridGalsaTroUseCase: suspend (auxiliaryHeatingDuration: Int?) -> Result<String>,
    private val getChargingStatusUseCase: () -> Flow<AsyncResult<ChargingStatus>>,
    private val isOffGridClimateSettingAvailableUseCase: () -> Flow<Boolean>,
    private val updateClimatisationSettingsUseCase: suspend (ClimatisationSettings) -> Result<String>,
    private val getAllTemperaturesUseCase: () -> List<TemperatureRepresentation>,
    private val errorMapper: ErrorMapper,
    private val windowHeatingStateMapper: WindowHeatingStateMapper,
    private val startWindowsHeatingUseCase: suspend ((
        ClimatisationSettings,
    ) -> ClimatisationSettings) -> Result<String>,
    private val stopWindowsHeatingUseCase: suspend () -> Result<String>,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val startClimaUseCase: suspend ((
        ClimatisationSettings,
    ) -> ClimatisationSettings) -> Result<String>,
    private val stopClimaUseCase: suspend () -> Result<String>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val isClimatisationSettingsItemInClimaTileEnabledUseCase: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    // Set to true just before the PIN route is taken. It is cleared when the PIN screen closes or
    // when startClima or startWindowHeating fails.
    var isPinValidationPending = false
    override val navigator: Navigator = Navigator.create()
    // The initial null mode is filtered out of startModeFlow, so the vehicle's mode stays in
    // effect until the user picks one.
    private val userModeState: MutableStateFlow<UniqueModeKey> =
        MutableStateFlow(UniqueModeKey(null))
    // Becomes true on every onRequestSent emission and false when the PIN screen is closed.
    private val syncingState: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    private val hapticFeedbackCreator = EventCreator<Unit>()
    // Exposes the creator only as a read-only Event, so posting stays inside this class.
    val hapticFeedback: Event<Unit> = hapticFeedbackCreator
    // Only ever reset to null, in onCleared.
    private val pendingEvent: MutableStateFlow<ClimaEventMapper.ClimatisationEventType?> =
        MutableStateFlow(null)

    // Mode reported by the vehicle, overridden by a mode the user picked explicitly.
    private val startModeFlow: StateFlow<UniqueModeKey> = merge(
        getClimateStatusUseCase().map { status ->
            UniqueModeKey(status.toStartMode(userModeState.value.mode))
        },
        userModeState.filter { it.mode != null },
    ).stateIn(viewModelScope, SharingStarted.Lazily, UniqueModeKey(null))
    // Whichever source emitted last wins. A vehicle update can clear the local syncing flag, and a
    // request can set it ahead of the vehicle. Statuses other than HybridGalsaTro map to null,
    // which viewState treats as not syncing.
    private val syncingFlow: StateFlow<Boolean?> = merge(
        getClimateStatusUseCase().map {
            (it as? GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro)?.isSyncing
        },
        syncingState,
    ).stateIn(viewModelScope, SharingStarted.Lazily, false)
    // Lazy because userInputFlow is declared further down; an eager initializer would pass it to
    // combine before its own initializer had run. combine emits only after all five sources have
    // emitted once, and userInputFlow is seeded while startModeFlow and syncingFlow always hold a
    // value. So a handler's viewState.first() waits only on the climate status and off-grid flows.
    // When startModeFlow still holds its null start value, the mode falls back to the vehicle's.
    val viewState: SharedFlow<HybridAuxiliaryHeatingViewState> by lazy {
        combine(
            getClimateStatusUseCase(),
            startModeFlow.map { it.mode },
            userInputFlow,
            syncingFlow,
            isOffGridClimateSettingAvailableUseCase(),
        ) { status, startMode, userInput, isSyncing, isOffGridAvailable ->
            HybridAuxiliaryHeatingViewState(
                state = status as? GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro,
                startMode = startMode ?: status.toStartMode(null),
                userInput = userInput,
                isSyncing = isSyncing == true,
                isOffGridAvailable = isOffGridAvailable,
                windowHeatingState = windowHeatingStateMapper.map(status),
            )
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }
    // Replays the last weather status so trackClimatisationEvent can take it with first().
    val weatherStatus: SharedFlow<GetWeatherStatusUseCase.WeatherStatus> by lazy {
        getWeatherStatusUseCase().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }
    // Calls the use case again on every read.
    val allTemperatures: List<TemperatureRepresentation>
        get() = getAllTemperaturesUseCase()
    // The seed emission plus replay 1 guarantees replayCache[0] exists, and DROP_OLDEST lets
    // tryEmit always succeed without suspending.
    private val userInputFlow = MutableSharedFlow<HybridAuxiliaryHeatingViewState.UserInput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply { tryEmit(HybridAuxiliaryHeatingViewState.UserInput()) }
    // Has no replay or buffer, so emit suspends until the collector started in init has received
    // the value.
    val onRequestSent: MutableSharedFlow<Unit> = MutableSharedFlow()

    init {
        // Runs for the lifetime of viewModelScope and turns every sent request into a syncing
        // state.
        viewModelScope.launch { onRequestSent.collect { syncingState.value = true } }
        userModeState.tryEmit(UniqueModeKey(null))
    }

    override fun onCleared() {
        CoroutineScope(Dispatchers.IO).launch { pendingEvent.value = null }
        super.onCleared()
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onSettingsPressed() {
        viewModelScope.launch {
            // Does nothing unless the settings item is enabled. The flag passed on is false when
            // there is no HybridGalsaTro status.
            if (isClimatisationSettingsItemInClimaTileEnabledUseCase().first()) {
                navigator.action(HybridGalsaTroBottomSheetFragmentDirections.toIxteTec(viewState.first().state?.isActive == true))
            }
        }
    }

    // Checks run in order: window heating first, then the off-grid confirmation, and only
    // otherwise the PIN route. The returned Job lets callers wait for the whole decision.
    fun onStartPressed(): Job = viewModelScope.launch {
        val state = viewState.first()
        when {
            shouldStartWindowHeating(state) -> startWindowHeating { it }
            // The dialog's answer comes back through onForceOffGridResultReceived, which then
            // takes the PIN route.
            isOffGridClimateSettingAvailableUseCase().first() -> showOffGridConfirmationDialog()
            else -> {
                isPinValidationPending = true
                startGalsaTro()
            }
        }
    }

    fun onStopPressed(): Job = viewModelScope.launch {
        val state = viewState.first()
        // Window heating mode takes precedence, even while auxiliary heating is active. With no
        // HybridGalsaTro status, isActive is not true and plain clima is stopped.
        when {
            // startModeFlow is a StateFlow, so first() returns its current value at once.
            startModeFlow.first().mode == StartMode.WindowHeating -> stopWindowHeating()
            state.state?.isActive == true -> stopGalsaTro()
            else -> stopClima()
        }
    }

    fun onWindowHeatingToggled(checked: Boolean) {
        // Copies the latest input so its other fields survive; only windowHeatingOn changes.
        userInputFlow.tryEmit(userInputFlow.replayCache[0].copy(windowHeatingOn = checked))
    }

    // userModeState.emit on a StateFlow does not suspend, and a non-null mode passes straight
    // through startModeFlow's filter.
    fun onModeChanged(newMode: StartMode): Job =
        viewModelScope.launch { userModeState.emit(UniqueModeKey(newMode)) }

    fun onTemperatureChanged(temperature: Float) {
        viewModelScope.launch {
            // Non-null here, so updateSettings never takes its early return on this path.
            updateSettings(temperature)
        }
    }

    fun onOutsideTemperatureInfoIconPressed() {
        navigator.rootAction(MainNavigationDirections.toOutsideTemperatureInfoModal())
    }

    fun onForceOffGridResultReceived(result: Boolean) {
        // A declined dialog (false) leaves the flags untouched and sends nothing.
        if (result) {
            viewModelScope.launch {
                isPinValidationPending = true
                startGalsaTro()
            }
        }
    }

    fun onPinValidated(result: EldaVoSuccessResult) {
        // Only triggers flagged isHybridAuxiliaryHeating start clima. The identity function sends
        // the stored settings unchanged.
        if (result.trigger.isHybridAuxiliaryHeating) {
            viewModelScope.launch { startClima { it } }
        }
    }

    fun onPinValidationClosed() {
        isPinValidationPending = false
        // Pushes false into syncingFlow, which then shows not syncing until the next vehicle
        // update or request.
        viewModelScope.launch { syncingState.emit(false) }
    }

    fun onModeChangePressed(): Job = viewModelScope.launch {
        // Haptic feedback is posted before the selection collector runs. The Job lasts as long as
        // collect() does.
        if (isHapticFeedbackActiveUseCase().first()) {
            hapticFeedbackCreator.post(Unit)
        }
        HybridGalsaTroModeSelectionCollector(this@HybridAuxiliaryHeatingViewModel).collect()
    }

    /** The mode the sheet shows: the user's pick, else the vehicle's. */
    val selectedModeKey: Flow<UniqueModeKey>
        get() = startModeFlow

    /** The climate status whose support flags decide the modes offered. */
    fun modeOptions(): Flow<GetClimateStatusUseCase.ClimateStatus> = getClimateStatusUseCase()

    // Falls back to default ClimatisationSettings when the settings result has no value. The
    // temperature is sent only for a Default weather status, otherwise null, and the mode may be
    // null before any source sets one.
    fun trackClimatisationEvent(
        type: ClimaEventMapper.ClimatisationEventType,
        isActive: Boolean,
        windowHeatingOn: Boolean,
    ): Job = viewModelScope.launch {
        analytics(
            ClimaEventMapper.settingsToClimatisationEvent(
                settings = getIxteTecFlowUseCase().first().value ?: ClimatisationSettings(),
                eventType = type,
                accessPoint = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                airConditioningEnabled = isActive,
                windowHeatingEnabled = windowHeatingOn,
                temperatureInCelsius = (weatherStatus.first() as? GetWeatherStatusUseCase.WeatherStatus.Default)?.temperature,
                startMode = startModeFlow.value.mode,
            ),
        )
    }

    // onSuccess and onFailure are inline, so suspend calls are allowed inside them.
    // trackClimatisationEvent launches its own job, so this returns without waiting for analytics.
    suspend fun startWindowHeating(updateSettings: (ClimatisationSettings) -> ClimatisationSettings) {
        startWindowsHeatingUseCase(updateSettings)
            .onSuccess {
                onRequestSent.emit(Unit)
                // Reports window heating as switched on, with windowHeatingOn taken from the
                // current view state.
                trackClimatisationEvent(
                    ClimaEventMapper.ClimatisationEventType.SwitchWindowHeatingToggle,
                    true,
                    viewState.first().windowHeatingOn,
                )
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Window Heating could not be started", error))
                // Clears the pending flag and shows the error with the window-heating fallback
                // message.
                isPinValidationPending = false
                navigator.rootAction(
                    errorMapper.mapWithFallback(error, null, R.string.error_windowheating_notset),
                )
            }
    }

    // Examples: with mode WindowHeating the result is true whatever the input. With another mode,
    // parallel window heating supported, the toggle on and window heating InActive, it is also
    // true. If window heating is already active it is false, and onStartPressed moves on to the
    // off-grid or PIN branch.
    private suspend fun shouldStartWindowHeating(viewState: HybridAuxiliaryHeatingViewState): Boolean {
        val userInput = viewState.userInput
        return startModeFlow.first().mode == StartMode.WindowHeating ||
            (
                viewState.state?.climatisationStatus?.windowHeating?.parallelWindowHeatingSupported == true &&
                    userInput.windowHeatingOn &&
                    viewState.windowHeatingState is WindowHeatingState.InActive
                )
    }

    private fun showOffGridConfirmationDialog() {
        navigator.action(HybridGalsaTroBottomSheetFragmentDirections.toConfirmOffGrid())
    }

    private fun startGalsaTro() {
        // The trigger carries null, and onPinValidated recognises it by isHybridAuxiliaryHeating.
        navigator.rootAction(
            secureNavigationFactory(
                SecuredPinTrigger.HybridAuxiliaryHeating(null),
            ),
        )
    }

    // On success, records the rating action with the returned request id and reports clima as
    // switched on. On failure, clears the pending flag, records the failure and shows the error
    // with the default fallback.
    internal suspend fun startClima(updateSettings: (ClimatisationSettings) -> ClimatisationSettings) {
        startClimaUseCase(updateSettings)
            .onSuccess { requestId ->
                onRequestSent.emit(Unit)
                trackRatingRelevantActionUseCase(
                    RatingRelevantAction.SolvezaStart(Result.success(requestId)),
                )
                trackClimatisationEvent(
                    ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
                    true,
                    viewState.first().windowHeatingOn,
                )
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Starting clima failed", error))
                isPinValidationPending = false
                trackRatingRelevantActionUseCase(
                    RatingRelevantAction.SolvezaStart(Result.failure(error)),
                )
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    private suspend fun stopGalsaTro() {
        // Sends no duration (null).
        stopHybridGalsaTroUseCase(null)
            .onSuccess {
                onRequestSent.emit(Unit)
                // Rating and analytics are recorded only after the stop request succeeds.
                trackRatingRelevantActionUseCase(
                    RatingRelevantAction.AuxiliaryHeatingStop(Result.success(Unit)),
                )
                trackClimatisationEvent(
                    ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
                    false,
                    viewState.first().windowHeatingOn,
                )
            }
            .onFailure { error ->
                Timber.w(Error("Stopping hybrid auxiliary heating failed", error))
                // The failure is recorded for rating as well before the error destination is
                // shown.
                trackRatingRelevantActionUseCase(
                    RatingRelevantAction.AuxiliaryHeatingStop(Result.failure(error)),
                )
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    private suspend fun stopClima() {
        // Stopping plain clima records no rating action, only an analytics event on success.
        stopClimaUseCase()
            .onSuccess {
                onRequestSent.emit(Unit)
                trackClimatisationEvent(
                    ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle,
                    false,
                    viewState.first().windowHeatingOn,
                )
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Clima could not be stopped", error))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    private suspend fun stopWindowHeating() {
        // Used whenever the current mode is WindowHeating, as decided in onStopPressed.
        stopWindowsHeatingUseCase()
            .onSuccess {
                onRequestSent.emit(Unit)
                // Reports the auxiliary heating state that remains after window heating stops, and
                // false when there is no HybridGalsaTro status.
                val state = viewState.first().state
                trackClimatisationEvent(
                    ClimaEventMapper.ClimatisationEventType.SwitchWindowHeatingToggle,
                    state?.isActive ?: false,
                    false,
                )
            }
            .onFailure { error ->
                Timber.w(IllegalStateException("Window Heating could not be stopped", error))
                // Uses the same window-heating fallback message as a failed start.
                navigator.rootAction(
                    errorMapper.mapWithFallback(error, null, R.string.error_windowheating_notset),
                )
            }
    }

    // Only sends an update when the target temperature actually changes.
    internal suspend fun updateSettings(temperature: Float?) {
        // A null temperature returns at once, before the settings flow is read.
        if (temperature == null) return
        // Nothing is sent when no settings are available yet or the value already matches. For
        // example, 21.5 to 21.5 sends nothing, while 21.5 to 22.0 sends a copy with only
        // targetTemperatureC changed. A failed update is logged and shows the error.
        getIxteTecFlowUseCase().first().value
            ?.takeIf { it.targetTemperatureC != temperature }
            ?.copy(targetTemperatureC = temperature)
            ?.let { updateClimatisationSettingsUseCase(it) }
            ?.onFailure { error ->
                Timber.w(IllegalStateException("Clima settings could not be updated", error))
                // The error is shown with the default fallback, as for the other clima requests.
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }
}
