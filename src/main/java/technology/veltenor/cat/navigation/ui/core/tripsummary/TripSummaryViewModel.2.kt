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
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.ActionScreen
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources
import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorMapper
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

class TripSummaryViewModel(
    private val routesDataFlow: Flow<AsyncResult<RoutesData>>,
    private val routeOptionsFlow: Flow<RouteOptions>,
    private val tripSummaryStateMapper: TripSummaryStateMapper,
    private val torsaNorMapper: TorsaNorMapper,
    private val poiDetailsIntentBuilder: PoiDetailsIntentBuilder,
    private val navigator: Navigator,
    private val navigationFeatures: NavigationFeatures,
    private val startRouteGuidanceUseCase: suspend (RouteGuidance) -> Result<Guidance>,
    private val routeGuidanceMapper: RouteGuidanceMapper,
    private val tripOverviewResources: TripOverviewResources,
    private val vehiclesFlow: StateFlow<List<Vehicle>>,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Picks the route flagged isSelected. While loading it keeps the selected route from the
     * previous result, if one exists. The upstream stays active for 5 seconds after the last
     * collector leaves, so brief resubscriptions do not restart it.
     */
    private val selectedRouteState = routesDataFlow.map { resultRoutesData ->
        when (resultRoutesData) {
            is AsyncResult.Loading -> AsyncResult.loading(resultRoutesData.value?.routes?.find { it.isSelected })
            is AsyncResult.Success -> AsyncResult.success(resultRoutesData.value.routes.find { it.isSelected })
            is AsyncResult.Failure -> AsyncResult.failure(resultRoutesData.exception)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), AsyncResult.loading(null))

    internal val sendToCarButtonLoadingState = MutableStateFlow(false)

    /**
     * Re-emits whenever the route or the send-to-car flag changes. Vehicle changes alone do not
     * trigger a new state, because vehiclesFlow is only read inside the mapping.
     */
    internal val uiState = combine(
        selectedRouteState, sendToCarButtonLoadingState
    ) { routeResult, sendToCarButtonLoading -> routeResult to sendToCarButtonLoading }.map { (routeResult, sendToCarButtonLoading) ->
        when (routeResult) {
            is AsyncResult.Loading -> UIState.Loading
            is AsyncResult.Failure -> UIState.Error(routeResult.exception)
            is AsyncResult.Success -> routeResult.value?.let { route ->
                val selectedVehicle = vehiclesFlow.getSelectedVehicle()
                // A successful result with no selected route becomes an Error below rather than a
                // Success with nothing to show.
                UIState.Success(
                    tripSummaryStateMapper.map(
                        route, selectedVehicle, sendToCarButtonLoading
                    )
                )
            } ?: UIState.Error(
                Exception("Empty routes object")
            )
        }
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
                // Reads the last cached value synchronously. Until the first emission this is
                // loading(null), so a tap does nothing.
                val routeResult = selectedRouteState.value
                // Only a fully loaded route is sent, not the one shown while loading
                if (routeResult.isSuccess) {
                    // If no route is selected, nothing happens and the loading flag stays false.
                    routeResult.getOrNull()?.let { route ->
                        sendToCarButtonLoadingState.update { true }
                        viewModelScope.launch {
                            // A route without routeGuidance goes straight to the error dialog. The
                            // close-app step below is skipped in that case.
                            route.routeGuidance?.let { routeGuidance ->
                                val startRouteGuidanceResult = startRouteGuidanceUseCase(
                                    routeGuidanceMapper.map(
                                        route,
                                        routeGuidance,
                                        tripOverviewResources.uriScheme
                                    )
                                )

                                when {
                                    startRouteGuidanceResult.isSuccess -> {
                                        // The confirmation is shown first, then the summary screen
                                        // is left.
                                        navigator.to(ActionScreen.SentToCarMessage)
                                        navigator.back()
                                    }
                                    else -> navigator.to(ActionScreen.SendToCarErrorDialog)
                                }

                                // Applies after both success and failure of the guidance request.
                                if (navigationFeatures.shouldCloseAppAfterSendToCar) {
                                    navigator.to(ActionScreen.CloseApp)
                                }
                            } ?: run {
                                navigator.to(ActionScreen.SendToCarErrorDialog)
                            }
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs on cancellation or an exception, so the
                            // button never stays in its loading state.
                            sendToCarButtonLoadingState.value = false
                        }
                    }
                }
            }
        }
    }

    internal fun onShareTripClicked(): Job = viewModelScope.launch {
        navigator.to(
            ActionScreen.MapsTripIntent
        )
    }

    /**
     * The callback runs only for a fully loaded selected route, and only if the tour import screen
     * returns a non-null result. Otherwise it is never called.
     */
    internal fun provideTorsaNorData(callback: (String) -> Unit) {
        val routeResult = selectedRouteState.value
        if (routeResult.isSuccess) {
            routeResult.getOrNull()?.let { route ->
                viewModelScope.launch {
                    // Suspends until the tour import screen delivers its result.
                    navigator.toAwait(ActionScreen.TorsaNor)?.let { torsaNor ->
                        callback(
                            torsaNorMapper.map(
                                route, torsaNor
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Wires repository flows and configuration into the view model for each SavedStateHandle.
     * startRouteGuidance is passed as a function reference so the view model depends only on that
     * call.
     */
    class Factory @Inject constructor(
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
