package com.daldazo.ui.vehicle.ixdator.ventilation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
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
 * Edits one ventilation timer ([args] names it): the user input (time, every day or one weekday)
 * starts from the stored timer; any difference switches the toolbar into edit mode, cancel goes
 * back to the stored input, save sends the new timer (see [saveTimerAction]) and leaves the screen
 * on success.
 */
internal class EditNorviNoViewModel(
    private val updateNorviNo: suspend (IxdaTor.ClimaTimer) -> Result<Unit>,
    getVentilationTimers: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>,
    getClimatisationSettings: () -> Flow<AsyncResult<ClimatisationSettings>>,
    val args: EditNorviNoFragmentArgs,
    val climaTimersMapper: ClimaTimersMapper,
    val stringProvider: StringProvider,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val errorMapper: ErrorMapper,
    /** The clock single timers are dated against. */
    val now: () -> LocalDateTime,
) : ViewModel(), NavigatorOwner {

    /** The timer, the input shown, the intro text and whether the every-day switch is shown. */
    data class ViewState(
        val timer: IxdaTor.ClimaTimer,
        val userInput: ClimaTimersUserInput,
        val introText: String,
        val showSwitch: Boolean,
    )

    data class ToolbarState(
        val isEditModeEnabled: Boolean = false,
        val isLoading: Boolean = false,
    )

    override val navigator: Navigator = Navigator.create()

    /** The stored timer's input, set on every view state built. */
    lateinit var userInput: ClimaTimersUserInput

    /** True when the vehicle has exactly two ventilation timers (set on every view state built). */
    var isTouareg: Boolean = false

    /** The input shown; null until the first view state is built. */
    val userInputFlow = MutableStateFlow<ClimaTimersUserInput?>(null)

    val toolbarState = MutableStateFlow(ToolbarState())
    val toolbarStateFlow: StateFlow<ToolbarState> = toolbarState

    /** Started at once and replaying the last state, so saving can read it without suspending. */
    val viewState: SharedFlow<ViewState> =
        combine(getVentilationTimers(), userInputFlow, getClimatisationSettings()) { timers, input, settings ->
            combineEditViewState(timers, input, settings)
        }.filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    fun setLoading(isLoading: Boolean) {
        toolbarState.update { it.copy(isLoading = isLoading) }
    }

    /** Sends [timer]; on success the edit is tracked and the screen is left, on failure the error is shown. */
    suspend fun saveTimer(timer: IxdaTor.ClimaTimer) {
        updateNorviNo(timer)
            .onSuccess {
                analytics(IxdaTorEventMapper.mapToIxdaTorEvent(timer, true, true))
                trackRatingRelevantAction(RatingRelevantAction.ClimaTimerChanged(Result.success(Unit)))
                setLoading(isLoading = false)
                navigator.up()
            }
            .onFailure { error ->
                Timber.w(error)
                setLoading(isLoading = false)
                trackRatingRelevantAction(RatingRelevantAction.ClimaTimerChanged(Result.failure<Unit>(error)))
                navigator.rootAction(errorMapper.mapWithFallback(error, R.string.common_alert_error_title))
            }
    }

    /** The new input is shown; edit mode is on while it differs from the stored timer's input. */
    private fun updateInput(transform: (ClimaTimersUserInput) -> ClimaTimersUserInput) {
        val current = userInputFlow.value ?: return
        val input = transform(current)
        userInputFlow.value = input
        toolbarState.update { it.copy(isEditModeEnabled = input != userInput) }
    }

    /** One weekday is chosen for a single timer. */
    fun onWeekdaySelected(weekday: Weekday) = updateInput {
        it.copy(weekDaySelectionState = weekday.dayOfWeek.toWeekdaySelectionState())
    }

    /** The switch is checked for a single-day timer, unchecked for every day. */
    fun onSingleDaySwitched(isSingleDay: Boolean) = updateInput { it.copy(isEveryDayEnabled = !isSingleDay) }

    fun onTimeChanged(hour: Int, minute: Int) = updateInput { it.copy(hour = hour, minute = minute) }

    fun onCancelClick() {
        userInputFlow.value = userInput
        toolbarState.update { it.copy(isEditModeEnabled = false) }
    }

    fun onSaveClick() {
        viewModelScope.launch { saveTimerAction() }
    }

    fun onNavigationBackClick() {
        navigator.up()
    }
}
