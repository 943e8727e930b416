/*
 * Drives the route summary screen: it joins the current routing query, route options and operator
 * settings into one mapped query and runs route planning each time any of them changes. It plans
 * only when the query has both a start and a destination. A failed plan is reported as a
 * navigation error event. The screen's selection callbacks send the user to the matching details
 * screen through the shared navigator. The nested factory builds the view model from the query
 * store, repositories, mapper and configuration.
 */
package technology.veltenor.cat.navigation.ui.core.routesummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.domain.AsyncResult
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperators
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.toPoiDetails
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.RoutingQueryMapper

internal class RouteSummaryViewModel(
    private val routingQueryFlow: Flow<RoutingQuery>,
    private val routeOptionsFlow: Flow<RouteOptions>,
    private val torvoRioOperatorsFlow: Flow<TorvoRioOperators>,
    routingQueryMapper: RoutingQueryMapper,
    private val planRouteUseCase: suspend (RoutingQuery) -> AsyncResult<RoutesData>,
    internal val navigator: Navigator,
    private val tripOverviewResources: TripOverviewResources
) : ViewModel() {
    /**
     * Nothing runs until this flow is collected, and its value is always Unit, so it exists only
     * for its side effect. combine waits until each of the three sources has emitted once, then
     * re-plans on each change. WhileSubscribed(5_000) keeps planning alive for 5 s after the last
     * collector leaves, so a brief unsubscribe does not restart it. A later resubscribe restarts
     * combine from the sources' current values and plans again.
     */
    internal val routeCalculationFlow: StateFlow<Unit> = combine(
        routingQueryFlow
            .filter { it.destinationPoint != null && it.startPoint != null },
        routeOptionsFlow,
        torvoRioOperatorsFlow
    ) { routingQuery, routeOptions, torvoRioOperators ->
        routingQueryMapper.map(
            routingQuery,
            routeOptions,
            torvoRioOperators,
        )
    }
        .map {
            // map handles one query at a time, so a newer combined query waits until this suspend
            // call returns; the older call is not cancelled.
            val result = planRouteUseCase(
                it
            )
            // Only a failure is acted on here; a successful result is not used in this flow.
            if (result.exceptionOrNull() != null) {
                NavigationEventFlow.emit(
                    NavigationEvent.NavigationError(
                        message = tripOverviewResources.strings.calculatingRouteErrorTitle
                    )
                )
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Unit
        )

    /**
     * Delegates directly to the navigator's back handling.
     */
    internal fun onBackPressed() {
        navigator.back()
    }

    internal fun onFavoriteDestinationSelected(destination: Destination) {
        // A favorite without a uid is ignored, so no details screen opens for it.
        destination.uid?.let { uid ->
            navigator.toPoiDetails(destinationId = uid)
        }
    }

    internal fun onSearchResultSelected(searchResponse: SearchResultItem, origin: Origin?) {
        // Selections made while choosing a stopover do not open details; a null origin counts as a
        // normal selection and does open them.
        if (origin != Origin.STOPOVER) {
            navigator.toPoiDetails(
                searchResultId = searchResponse.fullResult.id
            )
        }
    }

    /**
     * The same stopover rule as for search results applies to vehicles, keyed by the vehicle
     * identifier.
     */
    internal fun onVehicleSelected(vehicle: Vehicle, origin: Origin?) {
        if (origin != Origin.STOPOVER) {
            navigator.toPoiDetails(vehicleIdentifier = vehicle.identifier)
        }
    }

    class Factory @Inject constructor(
        private val routingQueryStore: RoutingQueryStore,
        private val routingRepository: RoutingRepository,
        private val routeOptionsRepository: RouteOptionsRepository,
        private val torvoRioOperatorsRepository: TorvoRioOperatorsRepository,
        private val routingQueryMapper: RoutingQueryMapper,
        private val configuration: NavigationTabConfiguration,
        private val navigator: Navigator,
    ) : AssistedSavedStateViewModelFactory<RouteSummaryViewModel> {
        /**
         * Route planning is passed in as routingRepository::planRoute, and the trip overview
         * resources are read from the configuration once, at creation.
         */
        override fun create(savedStateHandle: SavedStateHandle): RouteSummaryViewModel =
            RouteSummaryViewModel(
                routingQueryFlow = routingQueryStore.asFlow(),
                routeOptionsFlow = routeOptionsRepository.routeOptions,
                torvoRioOperatorsFlow = torvoRioOperatorsRepository.torvoRioOperators,
                routingQueryMapper = routingQueryMapper,
                planRouteUseCase = routingRepository::planRoute,
                navigator = navigator,
                tripOverviewResources = configuration.navigationResources.tripOverviewResources
            )
    }
}
