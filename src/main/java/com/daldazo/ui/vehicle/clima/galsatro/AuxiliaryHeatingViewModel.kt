/*
 * Backs the auxiliary heating sheet. A view state is combined from the vehicle's auxiliary heating
 * status and the user's picked mode and temperature. Temperature picks are debounced and written
 * into the climatisation settings. Start first flushes a pending temperature, then opens the PIN
 * screen. Stop and mode changes call their use cases and report success through onRequestSent,
 * rating actions and analytics, or failure through the error navigation. The selected flows and
 * the isUpdatingSettings flag are the shared state that these paths read and write.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Auxiliary heating sheet. Starting goes through the PIN screen (the secured trigger carries the
 * mode); stopping, the temperature and the mode are sent with the climatisation repository's calls.
 */
class AuxiliaryHeatingViewModel(
    private val getClimateStatusUseCase: () -> Flow<GetClimateStatusUseCase.ClimateStatus>,
    private val getIxteTecFlowUseCase: () -> Flow<AsyncResult<ClimatisationSettings>>,
    private val getWeatherStatusUseCase: () -> Flow<GetWeatherStatusUseCase.WeatherStatus>,
    private val secureNavigationFactory: (SecuredPinTrigger) -> NavDirections,
    private val stopGalsaTroUseCase: suspend (durationMin: Int?) -> Result<String>,
    private val updateClimatisationSettingsUseCase: suspend (ClimatisationSettings) -> Result<String>,
    private val getAllTemperaturesUseCase: () -> List<TemperatureRepresentation>,
    val errorMapper: ErrorMapper,
    internal val onRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    internal val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val isClimatisationSettingsItemInClimaTileEnabledUseCase: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Only this view model posts; the sheet sees it through the read-only hapticFeedback.
     */
    internal val hapticFeedbackCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackCreator

    /** No replay: each successful request is handed on once (the sheet closes on it). */
    val onRequestSent: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Mode picked by the user; null until one is picked (the vehicle's mode is shown). */
    val selectedStartMode: MutableStateFlow<StartMode?> = MutableStateFlow(null)

    /** Temperature picked by the user; null until one is picked (the vehicle's target is shown). */
    val selectedTemperature: MutableStateFlow<Float?> = MutableStateFlow(null)

    /** True while a settings update is being sent. */
    var isUpdatingSettings = false
        /**
         * Only updateSettings writes it, and its finally block always resets it.
         */
        private set

    /**
     * Statuses of other kinds are dropped, so the view state keeps its default instance until an
     * auxiliary heating status arrives.
     */
    private val auxiliaryHeatingStatus: Flow<GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating> =
        getClimateStatusUseCase().filterIsInstance()

    /**
     * A user pick overrides the vehicle's value: status temperature 20.0 with no pick gives 20.0,
     * and a pick of 22.5 gives 22.5. With WhileSubscribed, upstream runs only while collected, and
     * .value holds the last result between subscriptions.
     */
    val auxiliaryHeatingViewState: StateFlow<AuxiliaryHeatingViewState> =
        combine(auxiliaryHeatingStatus, selectedStartMode, selectedTemperature) { status, mode, temperature ->
            AuxiliaryHeatingViewState(
                state = status,
                startMode = status.toStartMode(mode),
                temperature = temperature ?: status.temperatureInC,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AuxiliaryHeatingViewState())

    /**
     * replay = 1 lets later first() calls get the latest weather at once; before the first
     * emission they suspend.
     */
    val weatherStatus: SharedFlow<GetWeatherStatusUseCase.WeatherStatus> =
        getWeatherStatusUseCase().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Each read calls the use case again; nothing is cached.
     */
    val allTemperatures: List<TemperatureRepresentation>
        get() = getAllTemperaturesUseCase()

    init {
        // A temperature left unchanged for a second is sent to the vehicle.
        viewModelScope.launch {
            // Each new value restarts the one second timer. Picks of 21, 21.5 and 22 within a
            // second send only 22. The initial null also reaches updateSettings, which ignores it.
            selectedTemperature.debounce(SETTINGS_UPDATE_DEBOUNCE_MS).collect { updateSettings(it) }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    /** Sends a pending temperature first, then asks for the PIN that starts the heating. */
    fun onStartPressed(): Job = viewModelScope.launch {
        // updateSettings suspends, so the PIN screen opens only after the write completes. When an
        // update is already running, that one is not repeated.
        if (!isUpdatingSettings) updateSettings(selectedTemperature.value)
        startGalsaTro()
    }

    suspend fun startGalsaTro() {
        // On a StateFlow, first() returns the current value at once.
        val state = auxiliaryHeatingViewState.first()
        // Without a status, minDuration is null and the mode comes from the user's pick alone.
        navigator.rootAction(
            secureNavigationFactory(
                SecuredPinTrigger.AuxiliaryHeating(
                    minDuration = state.state?.durationMin,
                    startMode = state.startMode.toGalsaTroStartMode(),
                ),
            ),
        )
    }

    /**
     * On success, onRequestSent is emitted before the rating and analytics calls. With no buffer,
     * emit waits until every current subscriber has taken the value.
     */
    fun onStopPressed(durationMin: Int?): Job = viewModelScope.launch {
        stopGalsaTroUseCase(durationMin)
            .onSuccess {
                onRequestSent.emit(Unit)
                onRatingRelevantAction(RatingRelevantAction.AuxiliaryHeatingStop(Result.success(Unit)))
                sendAnalytics(ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle, isActive = false)
            }
            .onFailure { error ->
                Timber.w(Error("Stopping auxiliary heating failed", error))
                // The failure is passed to the rating action too, so failed stops are counted as
                // well as successful ones.
                onRatingRelevantAction(RatingRelevantAction.AuxiliaryHeatingStop(Result.failure(error)))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    /** The PIN screen has started the auxiliary heating. Other triggers are not this sheet's. */
    fun onPinValidated(result: EldaVoSuccessResult) {
        // Checked first, so PIN results for other features emit nothing here.
        if (!result.trigger.isGalsaTro) return
        viewModelScope.launch {
            onRequestSent.emit(Unit)
            onRatingRelevantAction(RatingRelevantAction.AuxiliaryHeatingStart(Result.success(Unit)))
            sendAnalytics(ClimaEventMapper.ClimatisationEventType.SwitchAirConditioningToggle, isActive = true)
        }
    }

    /**
     * Closing the PIN screen without validating needs no action here.
     */
    fun onPinValidationClosed() = Unit

    fun onTemperatureChanged(temperature: Float) {
        // Only the state changes here; the debounced collector in init does the sending.
        selectedTemperature.value = temperature
    }

    fun onModeChangePressed(): Job = viewModelScope.launch {
        // The haptic event fires only when the setting reports it as active.
        if (isHapticFeedbackActiveUseCase().first()) {
            hapticFeedbackCreator.post(Unit)
        }
        val state = auxiliaryHeatingViewState.first()
        // The current mode is passed so the selection opens with it preselected, limited to
        // SELECTABLE_MODES.
        navigator.action(AuxiliaryHeatingBottomSheetFragmentDirections.toModeSelection(state.startMode, SELECTABLE_MODES))
    }

    /** The chosen mode is shown at once; heating and ventilation are also stored in the settings. */
    fun onModeChanged(mode: StartMode): Job = viewModelScope.launch {
        // Set before any write, so the sheet shows the choice even when the mode has no GalsaTro
        // equivalent or the update fails.
        selectedStartMode.value = mode
        val galsaTroStartMode = mode.toGalsaTroStartMode() ?: return@launch
        // Without loaded settings the pick stays local and nothing is stored.
        val settings = getIxteTecFlowUseCase().first().value ?: return@launch
        updateClimatisationSettingsUseCase(settings.copy(auxiliaryHeatingStartMode = galsaTroStartMode))
            .onSuccess { sendAnalytics(ClimaEventMapper.ClimatisationEventType.ModeSwitch, isActive = auxiliaryHeatingViewState.value.state?.isActive == true) }
            .onFailure { error ->
                Timber.w(Error("Changing auxiliary heating mode failed", error))
                navigator.rootAction(errorMapper.mapWithFallback(error))
            }
    }

    fun onAutomaticModeInfoPressed() {
        navigator.rootAction(MainNavigationDirections.toAutomaticGalsaTroInfo())
    }

    fun onSettingsPressed(): Job = viewModelScope.launch {
        // When the use case reports false, the press does nothing.
        if (isClimatisationSettingsItemInClimaTileEnabledUseCase().first()) {
            val isActive = auxiliaryHeatingViewState.value.state?.isActive == true
            navigator.action(AuxiliaryHeatingBottomSheetFragmentDirections.toIxteTec(isActive))
        }
    }

    fun onOutsideTemperatureInfoIconPressed() {
        navigator.rootAction(MainNavigationDirections.toOutsideTemperatureInfoModal())
    }

    /** Sends the temperature when it differs from the stored target; null sends nothing. */
    suspend fun updateSettings(temperature: Float?) {
        // A null temperature means nothing was picked, so the flag is not set.
        if (temperature == null) return
        isUpdatingSettings = true
        try {
            // With stored 21.0 and temperature 21.0, takeIf yields null and nothing is sent; the
            // same happens when no settings are loaded.
            getIxteTecFlowUseCase().first().value
                ?.takeIf { it.targetTemperatureC != temperature }
                ?.copy(targetTemperatureC = temperature)
                ?.let { updateClimatisationSettingsUseCase(it) }
                ?.onFailure { error ->
                    Timber.w(Error("Changing auxiliary heating temperature failed", error))
                    navigator.rootAction(errorMapper.mapWithFallback(error))
                }
        } finally {
            // Reset in finally so a failed or cancelled update cannot leave later start presses
            // skipping the flush.
            isUpdatingSettings = false
        }
    }

    internal suspend fun sendAnalytics(
        eventType: ClimaEventMapper.ClimatisationEventType,
        isActive: Boolean = auxiliaryHeatingViewState.value.state?.isActive == true,
    ) {
        // Default settings stand in when none are loaded, so the event is still sent, with an
        // empty clima zone set.
        val settings = getIxteTecFlowUseCase().first().value ?: ClimatisationSettings()
        // Only a Default weather status carries a temperature; any other kind sends null. first()
        // waits for the first weather emission.
        val outsideTemperature = (weatherStatus.first() as? GetWeatherStatusUseCase.WeatherStatus.Default)?.temperature
        val state = auxiliaryHeatingViewState.value
        // Window heating is always reported as off for this sheet.
        analytics(
            ClimaEventMapper.settingsToClimatisationEvent(
                settings = settings,
                targetTemperature = state.temperature,
                eventType = eventType,
                accessPoint = ClimaEventMapper.ClimatisationAccessPoint.VehicleTab,
                airConditioningEnabled = isActive,
                windowHeatingEnabled = false,
                temperatureInCelsius = outsideTemperature,
                startMode = state.startMode,
            ),
        )
    }

    private companion object {
        /**
         * In milliseconds; the quiet time a temperature pick must last before it is sent.
         */
        const val SETTINGS_UPDATE_DEBOUNCE_MS = 1_000L

        /** The modes an auxiliary heating status can report. */
        val SELECTABLE_MODES = arrayOf(StartMode.Automatic, StartMode.AuxiliaryHeating, StartMode.Ventilation)
    }
}
