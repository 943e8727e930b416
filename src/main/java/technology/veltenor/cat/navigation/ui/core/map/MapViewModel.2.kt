package technology.veltenor.cat.navigation.ui.core.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.PointOfInterest
import com.kiwi.navigationcompose.typed.Destination
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository
import technology.veltenor.cat.navigation.domain.AsyncResult
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.model.MapSettings
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.Destinations
import technology.veltenor.cat.navigation.ui.core.data.GetActiveSearchQueryFlowUseCase
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase
import technology.veltenor.cat.navigation.ui.core.data.HasActiveSearchQueryUseCase
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInAreaUseCase
import technology.veltenor.cat.navigation.ui.core.data.MapSearchInRadiusUseCase
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore
import technology.veltenor.cat.navigation.ui.core.data.UpdateMapPositionStateUseCase
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.toPoiDetails
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher
import technology.veltenor.cat.navigation.ui.core.utils.combine
import technology.veltenor.cat.navigation.ui.core.utils.fallbackBounds
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

class MapViewModel internal constructor(
    routesDataFlow: Flow<AsyncResult<RoutesData>>,
    routingQueryFlow: Flow<RoutingQuery>,
    mapStateMapper: MapStateMapper,
    private val selectRouteUseCase: suspend (routeIndex: Int) -> Unit,
    private val favoriteDestinationsFlow: StateFlow<Destinations>,
    private val navigator: Navigator,
    private val durationFormatter: DurationFormatter,
    private val vehiclesFlow: StateFlow<List<Vehicle>>,
    eventDispatcher: EventDispatcher,
    private val mapSettingsFlow: Flow<MapSettings>,
    val mapController: MapController,
    private val savedStateHandle: SavedStateHandle,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val resources: NavigationResources,
    private val hasActiveSearchQueryUseCase: HasActiveSearchQueryUseCase,
    private val getActiveSearchQueryFlowUseCase: GetActiveSearchQueryFlowUseCase,
    private val updateMapPositionStateUseCase: UpdateMapPositionStateUseCase,
    private val mapSearchInAreaUseCase: MapSearchInAreaUseCase,
    private val mapSearchInRadiusUseCase: MapSearchInRadiusUseCase,
    private val searchResultStore: SearchResultStore,
    private val navigationFeatures: NavigationFeatures,
    market: Market,
) : ViewModel() {

  /**
   * Collecting events has a side effect: each SelectedPoi is written to saved state under
   * "selected_poi", and uiState reads it back from there. The write only happens while something
   * collects this flow.
   */
  internal val events = eventDispatcher.events.onEach { event ->
    if (event is SelectedPoi) {
      savedStateHandle["selected_poi"] = event.value
    }
  }

  /**
   * A failed routing result becomes null here, so the mapper cannot tell a failure apart from
   * having no routes. WhileSubscribed(5_000) keeps the upstream running for 5 seconds after the
   * last collector leaves.
   */
  private val routesData = routesDataFlow
      .map { asyncResult -> asyncResult.getOrNull() }
      .stateIn(
          scope = viewModelScope,
          started = SharingStarted.WhileSubscribed(5_000),
          initialValue = null,
      )

  /**
   * Stays null until onDestinationChanged receives a BottomSheetScreen. uiState and the init
   * collector filter out null, so they produce nothing before then.
   */
  private val currentBottomSheetScreen = MutableStateFlow<BottomSheetScreen?>(null)

  private val searchInAreaMutableState = MutableStateFlow(SearchInAreaState.HIDE)

  val areaSearchUiState = searchInAreaMutableState.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5_000),
      initialValue = SearchInAreaState.HIDE,
  )

  /**
   * This block must stay below currentBottomSheetScreen and searchInAreaMutableState. Property
   * initializers and init blocks run in declaration order, so moving it higher would read them
   * before they are set.
   */
  init {
    viewModelScope.launch {
      // This is the kotlinx combine, fully qualified because the imported combine is the project's
      // multi-flow version used for uiState.
      kotlinx.coroutines.flow.combine(
          currentBottomSheetScreen.filterNotNull(),
          getActiveSearchQueryFlowUseCase(),
      ) { screen, query -> screen to query }
          // Only react while the search sheet is not showing an active query
          .filter { (screen, query) -> screen !is BottomSheetScreen.Search || query == null }
          .collect {
            // Hide Search in my Area Button
            searchInAreaMutableState.value = SearchInAreaState.HIDE
          }
    }
  }

  /**
   * "selected_poi" is also written by events, onPoiSelected and unselectPoi. The key must match in
   * all four places. Until the combined flow produces a value, the map state only carries camera
   * bounds from fallbackBounds for the market.
   */
  internal val uiState = combine(
      routesData,
      routingQueryFlow,
      searchResultStore.searchResults,
      vehiclesFlow,
      currentBottomSheetScreen.filterNotNull(),
      savedStateHandle.getStateFlow<PoiOnMap?>("selected_poi", null),
      mapSettingsFlow,
      favoriteDestinationsFlow,
      deviceLocationProvider.lastKnownLocationFlow,
  ) { routes, routingQuery, searchResults, vehicles, bottomSheetScreen, selectedPoi, mapSettings, destinations, location ->
    mapStateMapper.map(
        routes,
        routingQuery,
        searchResults,
        vehicles,
        bottomSheetScreen,
        selectedPoi,
        mapSettings,
        destinations,
        location,
    )
  }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5_000),
      initialValue = MapState(
          cameraBounds = fallbackBounds(market = market),
      ),
  )

  /**
   * duration is a number of minutes; for example, 90 is formatted as 90 minutes.
   */
  internal fun formatChargingDuration(duration: Int): String {
    val timeMeasurement = TimeMeasurement(value = duration, unit = TimeUnit.MINUTE)
    return durationFormatter.format(timeMeasurement)
  }

  /**
   * The selection is cleared before navigating back, so the previous screen does not show the old
   * selected POI.
   */
  internal fun onBackPressed() {
    unselectPoi()
    navigator.back()
  }

  /**
   * Destinations that are not bottom sheets are ignored, so the last sheet stays current.
   */
  internal fun onDestinationChanged(destination: Destination) {
    if (destination is BottomSheetScreen) {
      currentBottomSheetScreen.value = destination
    }
  }

  /**
   * Taps only open details on the Search or PoiDetails sheet. On any other sheet, or before any
   * sheet is known, they do nothing.
   */
  internal fun onGooglePoiSelected(pointOfInterest: PointOfInterest) {
    when (currentBottomSheetScreen.value) {
      is BottomSheetScreen.Search, is BottomSheetScreen.PoiDetails -> {
        navigator.toPoiDetails(poiUid = pointOfInterest.placeId)
      }

      else -> Unit
    }
  }

  internal fun onMapButtonClicked(
      identifier: MapButtonIdentifier,
      onMapSettingsClicked: () -> Unit,
      onNavigateBack: () -> Unit,
  ) = viewModelScope.launch {
    when (identifier) {
      MapButtonIdentifier.DEVICE_LOCATION -> {
        val latestLocation = deviceLocationProvider.getLatestLocation()
        if (latestLocation != null) {
          mapController.setCameraPosition(
              position = cameraPositionAtMaxZoom(latestLocation),
          )
        } else {
          // When no device location is known, the camera falls back to a country-based coordinate
          // at the default zoom.
          val defaultCoordinate = fallbackCoordinate(resources.country)
          mapController.setCameraPosition(
              CameraPosition(
                  coordinate = defaultCoordinate,
                  zoom = MapConstants.DEFAULT_ZOOM,
              ),
          )
        }
      }

      MapButtonIdentifier.VEHICLE_LOCATION -> {
        // Only the first vehicle is used; with an empty list the camera does not move.
        vehiclesFlow.value.firstOrNull()?.let { vehicle ->
          mapController.setCameraPosition(
              position = cameraPositionAtMaxZoom(vehicle.coordinate),
          )
        }
      }

      MapButtonIdentifier.CENTER_ON_ROUTE -> {
        // This reads the current uiState snapshot. If uiState has not been collected yet, the
        // bounds come from the initial MapState.
        mapController.jumpToCameraBounds(
            bounds = trailCameraBounds(
                origin = uiState.value.upcomingRouteDestinationLocation,
                destination = uiState.value.destinationLocation,
            ),
        )
      }

      MapButtonIdentifier.MAP_SETTINGS -> onMapSettingsClicked()

      MapButtonIdentifier.NAVIGATE_BACK -> onNavigateBack()
    }
  }

  internal fun onMapDragFinished(center: Coordinate, northeast: Coordinate, southwest: Coordinate) {
    // The map position is stored before any search below is started.
    updateMapPositionStateUseCase.invoke(center, northeast, southwest)
    if (navigationFeatures.hasSearchInArea && hasActiveSearchQueryUseCase.invoke()) {
      // The button is only switched to SHOW from HIDE, and only on the Search sheet. The init
      // collector hides it again when the sheet or the active query changes.
      if (searchInAreaMutableState.value == SearchInAreaState.HIDE &&
          currentBottomSheetScreen.value is BottomSheetScreen.Search
      ) {
        viewModelScope.launch {
          searchInAreaMutableState.value = SearchInAreaState.SHOW
        }
      }
    }

    // This runs on every finished drag and passes the northeast corner as the radius edge. It does
    // nothing unless its own checks pass.
    searchChargingOrFuelStationsInArea(center, northeast)
  }

  internal fun onMapLongClick(coordinate: Coordinate) {
    when (currentBottomSheetScreen.value) {
      is BottomSheetScreen.Search, is BottomSheetScreen.PoiDetails -> {
        navigator.toPoiDetails(coordinate = coordinate)
      }

      else -> Unit
    }
  }

  internal fun onPoiSelected(
      selectedPoi: PoiOnMap,
      onSearchResultSelected: (SearchResultItem, Origin) -> Unit,
      onVehicleSelected: (Vehicle, Origin) -> Unit,
      onFavoriteDestinationSelected: (technology.veltenor.cat.weltetro.model.Destination) -> Unit,
  ) = viewModelScope.launch {
    // The selection is saved before the callback runs, so a rebuilt view model restores it.
    savedStateHandle["selected_poi"] = selectedPoi
    when (selectedPoi) {
      is PoiOnMap.SearchResult -> onSearchResultSelected(selectedPoi.searchResultItem, Origin.MAP)
      is PoiOnMap.Vehicle -> onVehicleSelected(selectedPoi.vehicle, Origin.MAP)
      is PoiOnMap.FavoriteDestination -> onFavoriteDestinationSelected(selectedPoi.destination)
      else -> Unit
    }
  }

  internal fun onRouteSelected(routeIndex: Int) {
    viewModelScope.launch {
      selectRouteUseCase(routeIndex)
    }
  }

  internal fun onSearchInThisAreaClicked() {
    viewModelScope.launch {
      // With no stored search query, the area search runs with an empty query.
      var query = ""
      searchResultStore.searchQuery?.let {
        query = it.query
      }

      // Every state the use case emits replaces the button state. Each click starts another
      // collector that runs until that flow completes.
      mapSearchInAreaUseCase
          .invoke(query = query, center = uiState.value.mapCenterLocation)
          .collect { state ->
            searchInAreaMutableState.value = state
          }
    }
  }

  internal fun unselectPoi() {
    savedStateHandle.set<PoiOnMap?>("selected_poi", null)
  }

  internal fun searchChargingOrFuelStationsInArea(center: Coordinate, edge: Coordinate) {
    val currentScreen = currentBottomSheetScreen.value

    // The radius search only runs on the Search sheet when there is no active text query. That
    // case is left to the search-in-area button.
    if (!hasActiveSearchQueryUseCase.invoke() && currentScreen is BottomSheetScreen.Search) {
      viewModelScope.launch {
        mapSearchInRadiusUseCase.invoke(center, edge)
      }
    }
  }

  class Factory @Inject constructor(
      private val mapStateMapper: MapStateMapper,
      private val routingRepository: RoutingRepository,
      private val routingQueryStore: RoutingQueryStore,
      private val durationFormatter: DurationFormatter,
      private val vehiclesFlow: StateFlow<List<Vehicle>>,
      private val navigator: Navigator,
      private val eventDispatcher: EventDispatcher,
      private val mapSettingsRepository: MapSettingsRepository,
      private val mapController: MapController,
      private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
      private val deviceLocationProvider: DeviceLocationProvider,
      private val configuration: NavigationTabConfiguration,
      private val hasActiveSearchQueryUseCase: HasActiveSearchQueryUseCase,
      private val getActiveSearchQueryFlowUseCase: GetActiveSearchQueryFlowUseCase,
      private val updateMapPositionStateUseCase: UpdateMapPositionStateUseCase,
      private val mapSearchInAreaUseCase: MapSearchInAreaUseCase,
      private val mapSearchInRadiusUseCase: MapSearchInRadiusUseCase,
      private val searchResultStore: SearchResultStore,
      private val navigationTabConfiguration: NavigationTabConfiguration,
  ) : AssistedSavedStateViewModelFactory<MapViewModel> {

    /**
     * Each call builds a new view model bound to the given SavedStateHandle. Route selection is
     * passed as a reference to routingRepository.selectRoute.
     */
    override fun create(savedStateHandle: SavedStateHandle): MapViewModel =
        MapViewModel(
            mapStateMapper = mapStateMapper,
            selectRouteUseCase = routingRepository::selectRoute,
            routesDataFlow = routingRepository.routesDataFlow,
            routingQueryFlow = routingQueryStore.asFlow(),
            durationFormatter = durationFormatter,
            vehiclesFlow = vehiclesFlow,
            navigator = navigator,
            eventDispatcher = eventDispatcher,
            mapSettingsFlow = mapSettingsRepository.getFlow(),
            mapController = mapController,
            savedStateHandle = savedStateHandle,
            deviceLocationProvider = deviceLocationProvider,
            favoriteDestinationsFlow = getAllDestinationsUseCase.destinationsFlow,
            resources = configuration.navigationResources,
            hasActiveSearchQueryUseCase = hasActiveSearchQueryUseCase,
            getActiveSearchQueryFlowUseCase = getActiveSearchQueryFlowUseCase,
            updateMapPositionStateUseCase = updateMapPositionStateUseCase,
            mapSearchInAreaUseCase = mapSearchInAreaUseCase,
            mapSearchInRadiusUseCase = mapSearchInRadiusUseCase,
            searchResultStore = searchResultStore,
            navigationFeatures = navigationTabConfiguration.navigationFeatures,
            market = configuration.market,
        )
  }
}
