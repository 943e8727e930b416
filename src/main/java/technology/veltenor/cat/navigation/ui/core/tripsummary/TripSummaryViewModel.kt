/*
 * Drives the trip summary screen. It picks the selected route out of the routing repository's
 * results, merges it with a send-to-car loading flag, and maps the pair to a UI state through
 * TripSummaryStateMapper. Back, edit and route-options clicks go to the navigator. Send-to-car and
 * tour data read the current selected route and start coroutines in viewModelScope, and sharing
 * also launches there. Both derived flows collect upstream only while subscribed, with a
 * five-second grace period, and the nested Factory wires repositories and configuration into the
 * constructor.
 */
package technology.veltenor.cat.navigation.ui.core.tripsummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.domain.AsyncResult
import technology.veltenor.cat.navigation.domain.fold
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorMapper
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import app.coroutine.onMapsTripIntentClicked
import app.coroutine.sendRouteToVehicle

/**
 * Built through Factory with all flows and collaborators injected; several members are internal
 * and readable by other code in the module.
 */
class TripSummaryViewModel internal constructor(
    private val routesDataFlow: Flow<AsyncResult<RoutesData>>,
    internal val routeOptionsFlow: Flow<RouteOptions>,
    private val tripSummaryStateMapper: TripSummaryStateMapper,
    internal val torsaNorMapper: TorsaNorMapper,
    internal val poiDetailsIntentBuilder: PoiDetailsIntentBuilder,
    private val navigator: Navigator,
    internal val navigationFeatures: NavigationFeatures,
    internal val startRouteGuidanceUseCase: suspend (RouteGuidance) -> Result<Guidance?>,
    internal val routeGuidanceMapper: RouteGuidanceMapper,
    internal val tripOverviewResources: TripOverviewResources,
    internal val vehiclesFlow: StateFlow<List<Vehicle>>,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * While loading, this keeps whatever route is marked selected in partial data, or null when no
     * data exists yet. On success with no route marked selected it yields success(null), which
     * uiState turns into an error. Its value is refreshed only while something, such as uiState,
     * collects it.
     */
    private val selectedRouteState: StateFlow<AsyncResult<Route?>> = routesDataFlow.map { resultRoutesData ->
        resultRoutesData.fold<RoutesData, AsyncResult<Route?>>(
            onLoading = { routesData -> AsyncResult.loading(routesData?.routes?.find { it.isSelected }) },
            onSuccess = { routesData -> AsyncResult.success(routesData.routes.find { it.isSelected }) },
            onFailure = { exception -> AsyncResult.failure(exception) },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AsyncResult.loading(null))

    /**
     * True from a send-to-car click until that send coroutine finishes, and fed into the primary
     * button's isLoading.
     */
    internal val sendToCarButtonLoadingState = MutableStateFlow(false)

    /**
     * A change to either input re-runs the mapper, so flipping the loading flag rebuilds the whole
     * state. A loading route always shows UIState.Loading, even when a partial route exists.
     */
    internal val uiState = combine(
        selectedRouteState, sendToCarButtonLoadingState
    ) { routeResult, sendToCarButtonLoading -> routeResult to sendToCarButtonLoading }.map { (routeResult, sendToCarButtonLoading) ->
        routeResult.fold<Route?, UIState<TripSummaryState>>(
            onLoading = { UIState.Loading },
            onFailure = { exception -> UIState.Error(exception) },
            onSuccess = { selectedRoute -> selectedRoute?.let { route ->
                val selectedVehicle = vehiclesFlow.getSelectedVehicle()
                // The vehicle is read once per emission, and a change to the vehicle list alone
                // doesn't re-emit because vehiclesFlow is not one of the combined inputs.
                UIState.Success(
                    tripSummaryStateMapper.map(
                        route, selectedVehicle, sendToCarButtonLoading
                    )
                )
            } ?: UIState.Error(
                Exception("Empty routes object")
            ) },
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UIState.Loading)

    internal fun onBackClicked() {
        navigator.back()
    }

    internal fun onEditRouteClicked() {
        navigator.to(BottomSheetScreen.EditTrip)
    }

    internal fun onHeaderButtonClicked(key: TripSummaryIdentifier) {
        when (key) {
            TripSummaryIdentifier.RouteOptions -> {
                navigator.to(Screen.RouteOptions)
            }
            TripSummaryIdentifier.SendToCar -> {
                val routeResult = selectedRouteState.value
                // Only a fully loaded route is sent, not the one shown while loading
                if (routeResult.isSuccess) {
                    routeResult.getOrNull()?.let { route ->
                        sendToCarButtonLoadingState.update { true }
                        // The loading flag is raised just before this launch, and the completion
                        // handler lowers it however the coroutine ends: returned, thrown or
                        // cancelled.
                        viewModelScope.launch {
                            // This tree's send-to-car (app.coroutine.sendRouteToVehicle): route
                            // guidance with a toast, or a tour export event without destination
                            // memory.
                            sendRouteToVehicle(route)
                        }.invokeOnCompletion {
                            // The new false value re-emits uiState, which clears the button's
                            // loading indicator.
                            sendToCarButtonLoadingState.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the share step.
     */
    internal fun onShareTripClicked(): Job = viewModelScope.launch {
        onMapsTripIntentClicked()
    }

    /**
     * The callback runs only for a fully loaded selected route; it gets the route as tour JSON
     * (this tree's TorsaNorMapper has no tour-import screen step).
     */
    internal fun provideTorsaNorData(callback: (String) -> Unit) {
        // This reads the current snapshot rather than collecting, so it holds a route only if
        // selectedRouteState has been collected.
        val routeResult = selectedRouteState.value
        if (routeResult.isSuccess) {
            routeResult.getOrNull()?.let { route ->
                viewModelScope.launch {
                    // The callback runs inside the launched coroutine after the JSON is built, so
                    // a cancelled scope can stop it from being called.
                    callback(torsaNorMapper.collectTorsaNorJson(route))
                }
            }
        }
    }

    /**
     * Keeps the long-lived dependencies and builds one new view model for each SavedStateHandle
     * passed in.
     */
    class Factory @Inject internal constructor(
        private val routingRepository: RoutingRepository,
        private val tripSummaryStateMapper: TripSummaryStateMapper,
        private val torsaNorMapper: TorsaNorMapper,
        private val poiDetailsIntentBuilder: PoiDetailsIntentBuilder,
        private val navigator: Navigator,
        private val configuration: NavigationTabConfiguration,
        private val welteTro: WelteTro,
        private val routeOptionsRepository: RouteOptionsRepository,
        private val routeGuidanceMapper: RouteGuidanceMapper,
        private val vehiclesFlow: StateFlow<List<Vehicle>>,
    ) : AssistedSavedStateViewModelFactory<TripSummaryViewModel> {
        /**
         * Route guidance is passed as a function reference to welteTro.startRouteGuidance, and the
         * features and trip overview resources are read from the configuration at creation time.
         */
        override fun create(
            savedStateHandle: SavedStateHandle
        ): TripSummaryViewModel = TripSummaryViewModel(
            routesDataFlow = routingRepository.routesDataFlow,
            routeOptionsFlow = routeOptionsRepository.routeOptions,
            tripSummaryStateMapper = tripSummaryStateMapper,
            torsaNorMapper = torsaNorMapper,
            poiDetailsIntentBuilder = poiDetailsIntentBuilder,
            navigator = navigator,
            navigationFeatures = configuration.navigationFeatures,
            startRouteGuidanceUseCase = welteTro::startRouteGuidance,
            routeGuidanceMapper = routeGuidanceMapper,
            tripOverviewResources = configuration.navigationResources.tripOverviewResources,
            vehiclesFlow = vehiclesFlow,
            savedStateHandle = savedStateHandle,
        )
    }
}
