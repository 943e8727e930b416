package com.daldazo.ui.vehicle.ixdator.galsatro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.vehicle.timer.EditTimerFailureEmitter
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import com.daldazo.ui.vehicle.ixdator.common.ClimaTimersMapper
import com.daldazo.ui.vehicle.ixdator.common.ClimaTimersUserInput
import com.daldazo.ui.vehicle.ixdator.common.WeekDaySelectionState.Companion.toWeekdaySelectionState
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Edits one auxiliary heating timer ([args] names it). The user input (time, every day or one
 * weekday) starts from the stored timer; edit mode is on while it differs. Saving goes through the
 * secure PIN: the PIN screen is opened with the new timer as its secured operation (as
 * AuxiliaryTordaLorViewModel does for a toggled timer), which sends it; a validated PIN tracks the
 * edit and leaves the screen, a closed PIN screen ends the loading and tracks the failed change.
 */
class EditAuxiliaryHeatingTimerViewModel internal constructor(
    getAuxiliaryHeatingTimers: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>,
    getClimatisationSettings: () -> Flow<AsyncResult<ClimatisationSettings>>,
    private val args: EditAuxiliaryHeatingTimerFragmentArgs,
    private val climaTimersMapper: ClimaTimersMapper,
    private val stringProvider: StringProvider,
    internal val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val secureNavigationFactory: (SecuredPinTrigger) -> NavDirections,
    private val now: () -> LocalDateTime,
) : ViewModel(), NavigatorOwner {

    /** The timer, the input shown, the intro text and whether the every-day switch is offered. */
    data class ViewState internal constructor(
        val timer: IxdaTor.ClimaTimer,
        internal val userInput: ClimaTimersUserInput,
        val infoMessage: String,
        val supportsEveryDayMode: Boolean,
    )

    data class ToolbarState(
        val isEditModeEnabled: Boolean = false,
        val isLoading: Boolean = false,
    )

    override val navigator: Navigator = Navigator.create()

    /** The stored timer's input, null until the timer is found. */
    private var storedInput: ClimaTimersUserInput? = null

    /** The timer sent through the PIN screen, tracked once the PIN is validated. */
    private var pendingTimer: IxdaTor.ClimaTimer? = null

    private val userInputFlow = MutableStateFlow<ClimaTimersUserInput?>(null)

    private val toolbarState = MutableStateFlow(ToolbarState())
    val toolbarStateFlow: StateFlow<ToolbarState> = toolbarState

    /** Started at once and replaying the last state, so saving reads it without suspending. */
    val viewState: SharedFlow<ViewState> =
        combine(getAuxiliaryHeatingTimers(), userInputFlow, getClimatisationSettings()) { timers, input, settings ->
            buildViewState(timers, input, settings)
        }.filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    private fun buildViewState(
        timers: AsyncResult<List<IxdaTor.ClimaTimer>>?,
        input: ClimaTimersUserInput?,
        settings: AsyncResult<ClimatisationSettings>?,
    ): ViewState? {
        val timer = timers?.value?.find { it.id == args.timerId }
        if (timer == null) {
            Timber.e(IllegalArgumentException("Couldn't find the auxiliary heating timer to edit"))
            return null
        }
        val stored = climaTimersMapper.mapCyviVexToInput(timer)
        storedInput = stored
        // The shown input follows the stored timer unless the user is editing.
        val shown = if (input == null || !toolbarState.value.isEditModeEnabled) stored else input
        if (userInputFlow.value != shown) userInputFlow.value = shown
        val temperature = settings?.value?.targetTemperatureC
        val infoMessage = if (temperature == null) {
            stringProvider.string(R.string.departure_times_auxiliary_heating_set_time_introtext_no_temp)
        } else {
            stringProvider.string(R.string.departure_times_auxiliary_heating_set_time_introtext_temp, temperature)
        }
        // Exactly two timers means single-day timers only (no every-day mode), as for ventilation.
        return ViewState(timer, shown, infoMessage, supportsEveryDayMode = timers?.value?.size != 2)
    }

    private fun updateInput(transform: (ClimaTimersUserInput) -> ClimaTimersUserInput) {
        val current = userInputFlow.value ?: return
        val input = transform(current)
        toolbarState.update { it.copy(isEditModeEnabled = input != storedInput) }
        userInputFlow.value = input
    }

    private fun selectDay(day: DayOfWeek) = updateInput { it.copy(weekDaySelectionState = day.toWeekdaySelectionState()) }

    fun updateMonday() = selectDay(DayOfWeek.MONDAY)
    fun updateTuesday() = selectDay(DayOfWeek.TUESDAY)
    fun updateWednesday() = selectDay(DayOfWeek.WEDNESDAY)
    fun updateThursday() = selectDay(DayOfWeek.THURSDAY)
    fun updateFriday() = selectDay(DayOfWeek.FRIDAY)
    fun updateSaturday() = selectDay(DayOfWeek.SATURDAY)
    fun updateSunday() = selectDay(DayOfWeek.SUNDAY)

    /** Every day on or off. */
    fun switchEveryDayEnabled() = updateInput { it.copy(isEveryDayEnabled = !it.isEveryDayEnabled) }

    fun updateTime(hour: Int, minute: Int) = updateInput { it.copy(hour = hour, minute = minute) }

    fun onTimeChanged(hour: Int, minute: Int) = updateTime(hour, minute)

    fun cancelEditing() {
        toolbarState.update { it.copy(isEditModeEnabled = false) }
        userInputFlow.value = storedInput
    }

    /**
     * A single timer dated in the past (checked for single-day-only vehicles) shows an alert;
     * otherwise the new timer goes to the PIN screen.
     */
    fun saveChanges() {
        val state = viewState.replayCache.firstOrNull() ?: return
        val isSingleDayOnly = !state.supportsEveryDayMode
        if (climaTimersMapper.isSetInPast(state.userInput, state.timer.timeInCar, isSingleDayOnly)) {
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    title = stringProvider.string(R.string.error_departure_times_date_selected_in_past_headline),
                    message = stringProvider.string(R.string.error_departure_times_date_selected_in_past_text),
                    actions = AlertActions(
                        key = "com.daldazo.lorvenia.error.request_error",
                        AlertAction(
                            title = stringProvider.string(R.string.common_button_ok),
                            style = AlertAction.Style.Positive,
                        ),
                    ),
                ),
            )
            return
        }
        val newTimer = climaTimersMapper.mapInputToNewTimer(state.userInput, state.timer, now())
        pendingTimer = newTimer
        toolbarState.update { it.copy(isLoading = true) }
        navigator.rootAction(secureNavigationFactory(SecuredPinTrigger.AuxiliaryHeatingTimer(newTimer)))
    }

    /** The secured operation has sent the timer. */
    fun onPinValidated() {
        val timer = pendingTimer
        viewModelScope.launch {
            timer?.let { analytics(IxdaTorEventMapper.mapToIxdaTorEvent(it, true, true)) }
            trackRatingRelevantActionUseCase(RatingRelevantAction.ClimaTimerChanged())
            toolbarState.update { ToolbarState() }
            navigator.up()
        }
    }

    /**
     * The PIN screen was closed without a validated PIN: the timer change did not go through (a
     * refusal is shown there), which is tracked as failed; the edit stays as it was.
     */
    fun onPinClosed() {
        pendingTimer = null
        toolbarState.update { it.copy(isLoading = false) }
        viewModelScope.launch { EditTimerFailureEmitter(this@EditAuxiliaryHeatingTimerViewModel)() }
    }

    fun onUpPressed() {
        navigator.up()
    }
}
