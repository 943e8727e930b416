/*
 * Keeps an editable routing time for a date and time edit screen. It starts from the routing time
 * returned by the get use case, mapped to UI state. Each edit builds a new RoutingTime and
 * replaces the whole state through the mapper. The kind (depart or arrive) and the date-time
 * change independently. The edited value is written back through the update use case only when
 * updateRoutingTime is called.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.usecase.GetRoutingTimeUseCase
import technology.veltenor.cat.navigation.domain.usecase.UpdateRoutingTimeUseCase
import technology.veltenor.cat.navigation.presentation.mapper.DateAndTimeEditUiStateMapper
import technology.veltenor.cat.navigation.presentation.uistate.DateAndTimeEditUiState
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

class DateAndTimeEditViewModel(
    getRoutingTimeUseCase: GetRoutingTimeUseCase,
    internal val updateRoutingTimeUseCase: UpdateRoutingTimeUseCase,
    private val dateAndTimeEditUiStateMapper: DateAndTimeEditUiStateMapper,
) : ViewModel() {

    /**
     * The get use case is called synchronously during construction, so the first state already
     * holds the stored routing time and there is no loading value.
     */
    private val uiStateFlow = MutableStateFlow(
        dateAndTimeEditUiStateMapper.map(getRoutingTimeUseCase())
    )

    internal val uiState: StateFlow<DateAndTimeEditUiState> = uiStateFlow

    internal fun onTabChanged(index: Int) {
        when (index) {
            // Index 0 means departure, and every other index, negative ones included, means
            // arrival. The date-time is kept. For example, tab 1 on DepartAt(10:00) gives
            // ArrivalAt(10:00).
            0 -> updateTime(RoutingTime.DepartAt(uiStateFlow.value.routingTime.value))
            else -> updateTime(RoutingTime.ArrivalAt(uiStateFlow.value.routingTime.value))
        }
    }

    internal fun setTime(localDateTime: LocalDateTime) {
        // This when has no else branch, so these two branches must cover every RoutingTime
        // subtype. A new subtype needs a branch here.
        val updatedTime = when (uiStateFlow.value.routingTime) {
            is RoutingTime.DepartAt -> RoutingTime.DepartAt(localDateTime)
            is RoutingTime.ArrivalAt -> RoutingTime.ArrivalAt(localDateTime)
        }

        updateTime(updatedTime)
    }

    internal fun onDepartNow() {
        // This drops any arrival choice and any chosen date-time in favour of the current clock.
        updateTime(RoutingTime.DepartAt(LocalDateTime.now()))
    }

    private fun updateTime(time: RoutingTime) {
        viewModelScope.launch {
            // Every edit ends here, so the mapper derives the whole UI state from one RoutingTime.
            uiStateFlow.value = dateAndTimeEditUiStateMapper.map(time)
        }
    }

    internal fun updateRoutingTime() {
        viewModelScope.launch {
            // It saves the routing time held in the state when the coroutine runs, whichever kind
            // it is.
            updateRoutingTimeUseCase(uiStateFlow.value.routingTime)
        }
    }

    @InternalApi
    class Factory @Inject constructor(
        private val getRoutingTimeUseCase: GetRoutingTimeUseCase,
        private val updateRoutingTimeUseCase: UpdateRoutingTimeUseCase,
        private val dateAndTimeEditUiStateMapper: DateAndTimeEditUiStateMapper,
    ) : AssistedSavedStateViewModelFactory<DateAndTimeEditViewModel> {
        /**
         * The SavedStateHandle is not used; only the injected dependencies are passed through.
         */
        override fun create(savedStateHandle: SavedStateHandle): DateAndTimeEditViewModel =
            DateAndTimeEditViewModel(
                getRoutingTimeUseCase = getRoutingTimeUseCase,
                updateRoutingTimeUseCase = updateRoutingTimeUseCase,
                dateAndTimeEditUiStateMapper = dateAndTimeEditUiStateMapper,
            )
    }
}
