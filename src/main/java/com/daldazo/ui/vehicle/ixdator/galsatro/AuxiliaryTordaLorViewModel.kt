package com.daldazo.ui.vehicle.ixdator.galsatro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.lorvenia.resources.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Viewmodel for the auxiliary heating timers list.
 */
class AuxiliaryTordaLorViewModel(
    getClimaTimersUseCase: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val timerMapper: TimerMapper,
    private val secureNavigationFactory: (SecuredPinTrigger) -> NavDirections,
    private val trackEventUseCase: (AnalyticsEvent) -> Unit
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * This is the list shown on screen. A switch toggle writes to it before the PIN is checked,
     * and each reload from the source overwrites it.
     */
    private val climateTimersState: MutableStateFlow<List<CyviVexListItem>> =
        MutableStateFlow(emptyList())

    /**
     * Results without a value are skipped, so the list keeps its previous items until a result
     * with a value arrives.
     */
    private val mappedClimaTimers: Flow<List<CyviVexListItem>> =
        getClimaTimersUseCase()
            .mapNotNull { it?.value?.let(::map) }

    val climateTimers: Flow<List<CyviVexListItem>>
        get() = climateTimersState

    init {
        viewModelScope.launch {
            mappedClimaTimers.collect {
                climateTimersState.value = it
            }
        }
    }

    /**
     * Maps the given climate timers, sorted by id, to CyviVexListItems
     */
    private fun map(climaTimers: List<IxdaTor.ClimaTimer>) : List<CyviVexListItem> {
        val size = climaTimers.size
        // Sorting by id keeps the row order stable. For example, ids 3, 1, 2 become 1 with the top
        // shape, 2 with the middle shape and 3 with the bottom shape. A single timer gets the top
        // shape.
        return climaTimers.sortedBy { it.id }.mapIndexed { index, climaTimer ->
            val isTopItem = index == 0
            val isBottomItem = index == size - 1
            val isEnabled = climaTimer.isEnabled
            val id = climaTimer.id
            val weekdays = timerMapper.mapAuxiliaryHeatingTimerToDays(climaTimer.timer)
            val time = timerMapper.mapToTime(climaTimer.timer)

            val background = when {
                isTopItem -> R.drawable.shape_cardview_top
                isBottomItem -> R.drawable.shape_cardview_bottom
                else -> R.drawable.shape_cardview_middle
            }

            CyviVexListItem(id, background, isEnabled, time, weekdays, climaTimer)
        }
    }

    /**
     * Replaces every list item that has the id of [item] with [item]
     */
    private fun updateItems(item: CyviVexListItem) {
        climateTimersState.value = climateTimersState.value.map {
            if (it.id == item.id) item else it
        }
    }

    /**
     * Callback if a timer was pressed
     */
    fun onItemPressed(item: CyviVexListItem) {
        navigator.action(AuxiliaryTordaLorListFragmentDirections.toEditTimer(item.timer.id))
    }

    /**
     * Callback if the secure pin panel was closed
     */
    fun onSpinClosed() {
        viewModelScope.launch {
            // The first value of a fresh collection replaces any switch state that was set locally
            // before the PIN screen.
            climateTimersState.value = mappedClimaTimers.first()
        }
    }

    /**
     * Callback if the secure pin was validated
     */
    fun onSpinSuccess() {
        viewModelScope.launch {
            // A successful PIN counts as a rating-relevant timer toggle. It is tracked before the
            // list is reloaded.
            trackRatingRelevantActionUseCase(RatingRelevantAction.ClimaTimerChanged())
            climateTimersState.value = mappedClimaTimers.first()
        }
    }

    /**
     * Callback if a switch for a timer was toggled
     */
    fun onSwitchPressed(item: CyviVexListItem) {
        val timer = item.timer.copy(isEnabled = !item.enabled)
        viewModelScope.launch {
            // The toggled item replaces the row with the same id before the PIN screen opens. It
            // stays until the PIN result triggers a reload.
            updateItems(item.copy(enabled = !item.enabled, timer = timer))
            navigator.action(
                secureNavigationFactory(SecuredPinTrigger.AuxiliaryHeatingTimer(timer))
            )
        }
    }

    /**
     * Callback if the up button was pressed
     */
    fun onUpPressed() {
        navigator.up()
    }
}
