/*
 * Edits a trip: it turns the stream of routing results into UI state for the selected route, and
 * turns user actions on stopovers and times into rewritten routing queries or navigation. The
 * Factory passes the query store's read and write functions into the view model as function
 * values, so each edit starts from the query stored at that moment. A write to the store is
 * expected to make the repository emit again, which re-maps uiState.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.domain.AsyncResult
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.search.utils.toRoutePoint
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter

/**
 * The function parameters are called on each use, so the query and the locale are read when an
 * action happens, not when the view model is built.
 */
internal class TripEditViewModel(
    private val tripEditUiStateMapper: TripEditUiStateMapper,
    private val routesDataFlow: Flow<AsyncResult<RoutesData>>,
    private val currentRoutingQuery: () -> RoutingQuery,
    private val updateRoutingQueryUseCase: (RoutingQuery) -> Unit,
    private val stopoverLimit: Int,
    internal val navigator: Navigator,
    private val dateTimeFormatter: DateTimeFormatter,
    private val getUserLocale: () -> Locale
) : ViewModel() {

    /**
     * Builds the view model from injected singletons; the SavedStateHandle given to create is not
     * used.
     */
    class Factory @Inject constructor(
        private val configuration: NavigationTabConfiguration,
        private val routingQueryStore: RoutingQueryStore,
        private val routingRepository: RoutingRepository,
        private val navigator: Navigator,
        private val tripEditUiStateMapper: TripEditUiStateMapper,
        private val dateTimeFormatter: DateTimeFormatter
    ) : AssistedSavedStateViewModelFactory<TripEditViewModel> {

        override fun create(savedStateHandle: SavedStateHandle): TripEditViewModel {
            // Bound method references: each call reads the store's query at that moment.
            val currentRoutingQuery: () -> RoutingQuery = routingQueryStore::current
            val updateRoutingQuery: (RoutingQuery) -> Unit = routingQueryStore::update
            val routesDataFlow: Flow<AsyncResult<RoutesData>> = routingRepository.routesDataFlow
            // The stopover limit is read once, so a configuration change after creation is not
            // seen by this instance.
            val stopoverLimit = configuration.modGeneration.stopoverLimit
            val userLocale = configuration.getUserLocale
            return TripEditViewModel(
                tripEditUiStateMapper,
                routesDataFlow,
                currentRoutingQuery,
                updateRoutingQuery,
                stopoverLimit,
                navigator,
                dateTimeFormatter,
                userLocale
            )
        }
    }

    private val eventFlow = MutableSharedFlow<TripEditEvent>()

    /** One-shot events for the screen; nothing in this view model sends one yet (it navigates through [navigator]). */
    internal val events: SharedFlow<TripEditEvent> = eventFlow

    // Maps the routing result to the UI state of the currently selected route.
    internal val uiState: StateFlow<UIState<EditTripUiState>> = routesDataFlow
        .map { asyncResult ->
            when (val updateResult = asyncResult.value) {
                is AsyncResult.Loading<*> -> {
                    // Until the first emission, and whenever a subscriber arrives after a restart,
                    // the state also starts as Loading; the upstream stays collected for 5 seconds
                    // after the last subscriber leaves.
                    UIState.Loading
                }

                is AsyncResult.Failure -> {
                    UIState.Error(updateResult.exception)
                }

                else -> {
                    // Any value that is neither Loading nor Failure is read as the loaded routes.
                    val routesData = updateResult as RoutesData

                    // Only the first route flagged as selected is shown, and if no route is
                    // flagged the screen gets an error.
                    val selectedRoute = routesData.routes.firstOrNull { it.isSelected }
                    if (selectedRoute != null) {
                        // The routing time comes from the query current at mapping time, not from
                        // the emitted result.
                        UIState.Success(
                            tripEditUiStateMapper.map(
                                selectedRoute,
                                currentRoutingQuery().routingTime,
                                stopoverLimit
                            )
                        )
                    } else {
                        UIState.Error(Exception("Empty routes object"))
                    }
                }
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UIState.Loading
        )

    internal fun onDoneClicked() {
        navigator.back()
    }

    internal fun onRemoveStopoverClicked(index: Int) {
        val currentQuery = currentRoutingQuery()
        // removeStopover builds a new query; if it returns an equal one, nothing is written.
        val updatedQuery = currentQuery.removeStopover(index)
        // Only update when the query actually changed.
        if (updatedQuery != currentQuery) {
            // Goes through the launching wrapper, so the store write runs in a coroutine after
            // this method returns.
            updateRoutingQuery(updatedQuery)
        }
    }

    internal fun onReorderStopovers(from: Int, to: Int) {
        // Written even when from equals to, so an unchanged query can still reach the store.
        val updatedQuery = currentRoutingQuery().reorderStopovers(from, to)
        updateRoutingQuery(updatedQuery)
    }

    internal fun onSearchStopoverClicked() {
        navigator.to(Screen.FullScreenSearch(Origin.STOPOVER))
    }

    /**
     * Returns the Job of the launched coroutine, so the navigation runs after this call returns.
     */
    internal fun onSetArriveDepartTimeClicked() = viewModelScope.launch {
        dateAndTimeEditNavigation()
    }

    private fun dateAndTimeEditNavigation() = navigator.to(Screen.DateAndTimeEdit)

    internal fun onStopoverAdded(searchResultItem: SearchResultItem) {
        val currentQuery = currentRoutingQuery()
        // The locale is read here, when the stopover is added, and passed to the conversion.
        val routePoint = searchResultItem.fullResult.toRoutePoint(getUserLocale())
        // The new stopover is appended after the existing ones.
        val updatedQuery = currentQuery.copy(
            stopovers = currentQuery.stopovers + routePoint
        )
        // Unlike remove and reorder, this writes to the store directly, on the caller's thread and
        // before returning.
        updateRoutingQueryUseCase(updatedQuery)
    }

    /**
     * Launches the write in viewModelScope, so it is dropped if the scope is already cancelled.
     */
    internal fun updateRoutingQuery(routingQuery: RoutingQuery) = viewModelScope.launch {
        updateRoutingQueryUseCase(routingQuery)
    }

    /**
     * Only delegates to the injected formatter.
     */
    internal fun dateTimeToHourMinuteFormat(localDateTime: LocalDateTime): String {
        return dateTimeFormatter.dateTimeToHourMinuteFormat(localDateTime)
    }

    internal fun dateTimeToDisplayDateFormat(localDateTime: LocalDateTime): String {
        return dateTimeFormatter.dateTimeToDisplayDateFormat(localDateTime)
    }
}
