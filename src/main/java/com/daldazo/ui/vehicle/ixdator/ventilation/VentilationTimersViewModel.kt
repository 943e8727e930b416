/*
 * Turns the clima timers from the use case into styled list items and handles the list screen's
 * presses. Timer results flow through a lazily built shared flow that sorts them by id and assigns
 * each a card background by position. An item press navigates to the edit screen with only the
 * timer id, while a switch press saves a copy with its enabled flag flipped and tracks analytics
 * and rating events only if the save succeeds.
 */
package com.daldazo.ui.vehicle.ixdator.ventilation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.IxdaTorEventMapper
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * MVVM ViewModel for VentilationTimersListFragment
 *
 * @property getClimaTimersUseCase Returns both [IxdaTor.ClimaTimer]s and the information whether retrieving the timers was successful
 * @property trackEventUseCase Use case to track events
 * @property navigator Navigates to the edit timer view
 */
class VentilationTimersViewModel(
    private val getClimaTimersUseCase: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>?>,
    private val trackRatingRelevantActionUseCase: suspend (action: RatingRelevantAction) -> Unit,
    private val updateTimerUseCase: suspend (IxdaTor.ClimaTimer) -> Result<Unit>,
    private val errorMapper: ErrorMapper,
    private val timerMapper: TimerMapper,
    private val trackEventUseCase: (AnalyticsEvent) -> Unit,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Built on first access, so the use case is called once; null results and results without a
     * value are dropped, and with shareIn's default of no replay a late collector sees only later
     * emissions.
     */
    val climateTimers: SharedFlow<List<CyviVexListItem>> by lazy {
        getClimaTimersUseCase()
            .mapNotNull { result -> result?.value?.let { timers -> map(timers) } }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    }

    /**
     * Converts a list of [IxdaTor.ClimaTimer]s to [CyviVexListItem]s.
     * The generated items are ordered by ID and styled according to their
     * position in the settings card
     */
    private fun map(timers: List<IxdaTor.ClimaTimer>): List<CyviVexListItem> =
        timers.sortedBy { it.id }.mapIndexed { index, timer ->
            val isFirstTimer = index == 0
            // For three timers, index 0 gets the top shape, 1 the middle and 2 the bottom; a
            // single timer is both first and last and gets the top shape because the first branch
            // wins.
            val isLastTimer = index == timers.size - 1
            CyviVexListItem(
                id = timer.id,
                background = when {
                    isFirstTimer -> R.drawable.shape_cardview_top
                    isLastTimer -> R.drawable.shape_cardview_bottom
                    else -> R.drawable.shape_cardview_middle
                },
                enabled = timer.isEnabled,
                time = timerMapper.mapToTime(timer.timer),
                days = timerMapper.mapAuxiliaryHeatingTimerToDays(timer.timer),
                timer = timer,
            )
        }

    fun onItemPressed(item: CyviVexListItem) {
        val timer = item.timer
        // The edit screen finds the timer again by this id in combineEditViewState and logs an
        // error if it has vanished.
        navigator.action(
            VentilationTimersListFragmentDirections.toEditTimer(timer.id)
        )
    }

    fun onSwitchPressed(item: CyviVexListItem) {
        val timer = item.timer
        viewModelScope.launch {
            val updatedTimer = timer.copy(isEnabled = timer.isEnabled.not())
            // Result.map runs its block only on success, so failed saves are logged and neither
            // event is tracked.
            updateTimerUseCase(updatedTimer)
                .map {
                    // The tree's departure-timer event for a switched (not edited) ventilation timer.
                    trackEventUseCase(IxdaTorEventMapper.mapToIxdaTorEvent(updatedTimer, false, true))
                    trackRatingRelevantActionUseCase(RatingRelevantAction.ClimaTimerChanged())
                }
                .onFailure { Timber.e(it) }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }
}
