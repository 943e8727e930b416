package com.daldazo.ui.vehicle.ixdator.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.domain.vehicle.ixdator.TimerData
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Package-qualified string keys tell the alerts apart, so each value must stay distinct.
 */
const val SELECTION_CHARG_NOT_POSSIBLE_ALERT = "com.daldazo.ui.vehicle.ixdator.edit.SELECTION_CHARGING_NOT_POSSIBLE_ALERT"
const val SELECTION_CLIMA_NOT_POSSIBLE_ALERT = "com.daldazo.ui.vehicle.ixdator.edit.SELECTION_CLIMA_NOT_POSSIBLE_ALERT"
const val ONE_TIME_DEPARTURE_TIME_ALERT = "com.daldazo.ui.vehicle.ixdator.edit.ONE_TIME_DEPARTURE_TIME_ALERT"

/**
 * Edits one departure timer ([EditIxdaTorFragmentArgs.ixdaTor]: a charging, climatisation or RD
 * timer). The shown [ViewState] starts from the stored timer as [ViewStateMapper] maps it and
 * follows the stored timer until the user edits; edit mode is on while the shown state differs
 * from the stored one. Saving maps the state back onto the timer and sends it with the update use
 * case; an RD timer with climatisation while the aux heater is on goes through the secure PIN
 * first (as the hybrid aux heating timers do), and is sent with the validated spin.
 */
class EditIxdaTorViewModel(
    private val updateIxdaTor: suspend (TimerData) -> Result<Unit>,
    climatisationTimers: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>,
    chargingTimersProfiles: () -> Flow<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>>,
    remoteIxdaTor: () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>,
    messageHelper: IxdaTorMessageHelper,
    args: EditIxdaTorFragmentArgs,
    val ixdaTorMapper: ViewStateMapper,
    val resources: StringProvider,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val errorMapper: ErrorMapper,
    isTemperatureModeEnabled: () -> Flow<Boolean>,
    val warningDirections: (SecuredPinTrigger) -> NavDirections,
    val auxHeaterSourceFlow: () -> Flow<AuxHeaterSourceState>,
    isRepeatedTimerVisible: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    /** Holder of the state toggles (the compiled toggles of IxdaTorSwitchFunction live here). */
    companion object {}

    override val navigator: Navigator = Navigator.create()

    /** The timer the screen was opened for; the stored-timer flows look it up by its ids. */
    val selectedTimer: IxdaTor = args.ixdaTor

    /** The stored timer, updated while the user is not editing. */
    var ixdaTor: IxdaTor = args.ixdaTor

    /** The stored timer as a view state. */
    var ixdaTorModel: ViewState = ixdaTorMapper.map(args.ixdaTor)

    val defaultViewState: ViewState get() = ixdaTorModel

    /** Stored-timer states, emitted while the user is not editing. */
    val ixdaTorModelFlow: MutableSharedFlow<ViewState> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val mutableViewState = MutableStateFlow(ixdaTorModel)
    val viewState: StateFlow<ViewState> = mutableViewState

    val toolbarState: MutableStateFlow<ToolbarState> =
        MutableStateFlow(ToolbarState(isEditModeEnabled = false, isLoading = false))

    private val mutableError = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Messages shown in a snackbar. */
    val error: SharedFlow<String> = mutableError

    /** Template of the climatisation label with the target temperature (value chosen: the tree gives none). */
    val labelFormat: String = "%s (%.1f °C)"

    val defaultLabel: String by lazy { resources.string(R.string.common_airconditioning) }

    /** The climatisation label, with the target temperature while climatisation is available. */
    val climaText: Flow<String> = ChargingLabelFlow(messageHelper.targetTemperatureForTimerFlow, this)

    /** The screen's intro: the repeat settings for a charging timer without climatisation, else the selection text. */
    val descriptionText: Flow<String> = StringFlow(isTemperatureModeEnabled(), this)

    /** The footer under the climatisation switch. */
    val climaSecondaryText: Flow<String> =
        if (args.ixdaTor is IxdaTor.TorneTo) messageHelper.torneToMessagesFlow else messageHelper.climaTimerMessagesFlow

    /** The stored version of the selected timer, looked up by its ids in its repository. */
    private val storedTimer: Flow<IxdaTor?> = when (args.ixdaTor) {
        is IxdaTor.TorneTo -> TorneToFilter(VeldeRenFlow(chargingTimersProfiles()), this)
        is IxdaTor.ClimaTimer -> ClimaTimerFilter(ClimaTimersFlow(climatisationTimers()), this)
        is IxdaTor.RdTimer -> RdTimerFlow(remoteIxdaTor().map { it?.value }, this)
        is IxdaTor.DepartureProfileTimer -> emptyFlow()
    }

    /** The timer sent through the PIN screen. */
    private var pendingTimer: IxdaTor? = null

    /** The latest stored timer, the source of [ixdaTorModel]. */
    private var latestStoredTimer: IxdaTor = args.ixdaTor

    /** Visibility the vehicle decides, null while not known (the mapper's value stays). */
    private var repeatVisibility: Boolean? = null
    private var airConditioningVisibility: Boolean? = null

    init {
        ixdaTorModelFlow.tryEmit(ixdaTorModel)
        viewModelScope.launch { storedTimer.collect { onStoredTimer(it) } }
        viewModelScope.launch { ixdaTorModelFlow.collect { mutableViewState.value = it } }
        viewModelScope.launch {
            // A charging timer offers climatisation only where the vehicle supports it on timers.
            combine(isRepeatedTimerVisible(), isTemperatureModeEnabled()) { repeatVisible, temperatureMode ->
                repeatVisible to temperatureMode
            }.collect { (repeatVisible, temperatureMode) ->
                if (ixdaTor is IxdaTor.ClimaTimer) repeatVisibility = repeatVisible
                if (ixdaTor is IxdaTor.TorneTo) airConditioningVisibility = temperatureMode
                // Both the stored and the shown state take the flags, so edit mode still compares
                // only what the user changed.
                ixdaTorModel = withVisibility(ixdaTorModel)
                updateState(trackEdit = false) { withVisibility(it) }
            }
        }
    }

    private fun withVisibility(state: ViewState): ViewState = state.copy(
        isRepeatVisible = repeatVisibility ?: state.isRepeatVisible,
        isAirConditioningVisible = airConditioningVisibility ?: state.isAirConditioningVisible,
    )

    /** The stored timer is remapped; it replaces the shown state only outside edit mode. */
    private fun onStoredTimer(timer: IxdaTor?) {
        if (timer == null) return
        latestStoredTimer = timer
        ixdaTorModel = withVisibility(ixdaTorMapper.map(timer))
        if (!toolbarState.value.isEditModeEnabled) {
            ixdaTor = timer
            ixdaTorModelFlow.tryEmit(ixdaTorModel)
        }
    }

    private fun updateState(trackEdit: Boolean = true, transform: (ViewState) -> ViewState) {
        val state = transform(mutableViewState.value)
        mutableViewState.value = state
        if (trackEdit) toolbarState.update { it.copy(isEditModeEnabled = state != ixdaTorModel) }
    }

    fun onMondayPressed() = updateState { it.copy(isMondayEnabled = !it.isMondayEnabled) }
    fun onTuesdayPressed() = updateState { it.copy(isTuesdayEnabled = !it.isTuesdayEnabled) }
    fun onWednesdayPressed() = updateState { it.copy(isWednesdayEnabled = !it.isWednesdayEnabled) }
    fun onThursdayPressed() = updateState { it.copy(isThursdayEnabled = !it.isThursdayEnabled) }
    fun onFridayPressed() = updateState { it.copy(isFridayEnabled = !it.isFridayEnabled) }
    fun onSaturdayPressed() = updateState { it.copy(isSaturdayEnabled = !it.isSaturdayEnabled) }
    fun onSundayPressed() = updateState { it.copy(isSundayEnabled = !it.isSundayEnabled) }
    fun onRepeatPressed() = updateState { it.copy(isRepeatEnabled = !it.isRepeatEnabled) }
    fun onAirConditioningPressed() = updateState { it.copy(isAirConditioningEnabled = !it.isAirConditioningEnabled) }
    fun onChargingPressed() = updateState { it.copy(isChargingEnabled = !it.isChargingEnabled) }

    fun onTimeChanged(hour: Int, minute: Int) {
        if (hour == mutableViewState.value.hour && minute == mutableViewState.value.minute) return
        updateState { it.copy(hour = hour, minute = minute) }
    }

    /** A positive answer to the charging alert makes charging the only selection. */
    fun onChargingSelectionAlertResult(result: AlertAction.Result) {
        if (result == AlertAction.Result.Positive) {
            updateState { it.copy(isChargingEnabled = true, isAirConditioningEnabled = false) }
        }
    }

    /** A positive answer to the climatisation alert makes climatisation the only selection. */
    fun onClimaSelectionAlertResult(result: AlertAction.Result) {
        if (result == AlertAction.Result.Positive) {
            updateState { it.copy(isChargingEnabled = false, isAirConditioningEnabled = true) }
        }
    }

    /** The timer's preferred charging times, or the screen telling there are none. */
    fun onPreferredTimePressed() {
        val state = mutableViewState.value
        val timer = ixdaTor
        val directions = when {
            !state.isPreferredTimesAvailable -> EditIxdaTorFragmentDirections.toNoPreferredChargingTimes()
            timer is IxdaTor.RdTimer -> EditIxdaTorFragmentDirections.toPreferredChargingTimes(
                PreferredChargingTimes.OfRdt(timer.id, timer.preferredChargingTimes)
            )
            timer is IxdaTor.TorneTo -> EditIxdaTorFragmentDirections.toPreferredChargingTimes(
                PreferredChargingTimes.OfProfile(timer.profileId)
            )
            else -> return
        }
        navigator.action(directions)
    }

    fun onCancelPressed() {
        toolbarState.update { it.copy(isEditModeEnabled = false) }
        ixdaTor = latestStoredTimer
        mutableViewState.value = ixdaTorModel
    }

    fun onUpPressed() {
        navigator.up()
    }

    /** Maps the shown state onto the stored timer and sends it (behind the PIN where the aux heater is on). */
    fun onSavePressed() {
        val state = mutableViewState.value
        val newTimer = when (val timer = ixdaTor) {
            is IxdaTor.TorneTo -> ixdaTorMapper.mapTorneTo(state, timer)
            is IxdaTor.ClimaTimer -> ixdaTorMapper.mapClimaTimer(state, timer)
            is IxdaTor.RdTimer -> ixdaTorMapper.mapRdTimer(state, timer)
            is IxdaTor.DepartureProfileTimer -> return
        }
        toolbarState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val auxHeaterOn = newTimer is IxdaTor.RdTimer && newTimer.climatisation &&
                auxHeaterSourceFlow().firstOrNull()?.isAuxHeaterOn() == true
            if (auxHeaterOn) {
                pendingTimer = newTimer
                navigator.rootAction(warningDirections(SecuredPinTrigger.Manual(R.string.common_SPINaccess_galsatro_warning, 0)))
            } else {
                save(TimerData.Plain.Single(newTimer), newTimer)
            }
        }
    }

    /** The PIN was validated: the pending timer is sent with the spin. */
    fun onPinValidated(result: EldaVoSuccessResult) {
        val timer = pendingTimer ?: return
        pendingTimer = null
        viewModelScope.launch { save(TimerData.Secured.Single(result.spin, timer), timer) }
    }

    /** The PIN screen was closed: nothing was sent, the edit stays as it was. */
    fun onPinClosed() {
        pendingTimer = null
        toolbarState.update { it.copy(isLoading = false) }
    }

    private suspend fun save(data: TimerData, timer: IxdaTor) {
        updateIxdaTor(data)
            .onSuccess {
                analytics(IxdaTorEventMapper.mapToIxdaTorEvent(timer, true, false))
                trackRatingRelevantAction(
                    if (timer is IxdaTor.ClimaTimer) RatingRelevantAction.ClimaTimerChanged(Result.success(Unit))
                    else RatingRelevantAction.TorneToChanged(Result.success(Unit))
                )
                toolbarState.value = ToolbarState(isEditModeEnabled = false, isLoading = false)
                navigator.up()
            }
            .onFailure { throwable ->
                Timber.w(throwable)
                toolbarState.update { it.copy(isLoading = false) }
                val dialog = errorMapper.map(throwable)
                if (dialog != null) navigator.rootAction(dialog)
                else mutableError.tryEmit(resources.string(R.string.dialog_unknownerror_text))
            }
    }
}
