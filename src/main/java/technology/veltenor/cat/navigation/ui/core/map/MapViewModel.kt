/*
 * Backs the map screen by merging nine flows into one MapState and by turning map gestures and
 * button taps into navigation, camera moves or searches. The shared state is the current bottom
 * sheet screen, the search-in-area button state, and the selected point kept in SavedStateHandle
 * under "selected_poi". The screen is set only through onDestinationChanged. Until that first
 * call, uiState keeps its fallback-bounds initial value and the init collector waits. The
 * screen-dependent handlers also do nothing until then. onPoiSelected and MoveCameraToPoi events
 * write the selected point, and unselectPoi clears it. The uiState flow picks up each change and
 * recomputes.
 */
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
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
import technology.veltenor.cat.navigation.ui.core.configuration.hasParkingPositionCapability
import technology.veltenor.cat.navigation.ui.core.data.findDestinationById
import technology.veltenor.cat.navigation.search.utils.idForPoiOnMap
import technology.veltenor.cat.navigation.ui.core.utils.Event
import technology.veltenor.cat.navigation.ui.core.utils.fallbackBounds
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng
import technology.veltenor.cat.navigation.ui.core.utils.toLatLngBounds
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit
import org.jetbrains.annotations.VisibleForTesting

/**
 * Key for the selected point in SavedStateHandle. MapViewModel writes and reads the same literal
 * "selected_poi" string, so the two must change together.
 */
@VisibleForTesting
const val SELECTED_POI = "selected_poi"

/**
 * The constructor takes plain flows and a route-selection lambda instead of repositories. Factory
 * below supplies them from the injected repositories and stores.
 */
internal class MapViewModel internal constructor(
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
   * MoveCameraToPoi events also record the point as selected, so the map highlights it. Because
   * this is an onEach on a flow, the side effect runs only while a collector is subscribed, and
   * once per collector.
   */
  internal val events = eventDispatcher.events.onEach { event ->
    if (event is Event.MoveCameraToPoi) {
      savedStateHandle["selected_poi"] = SelectedPoi(event.id, event.coordinate)
    }
  }

  /**
   * Reduces each AsyncResult to getOrNull(), so uiState sees null in place of a missing result.
   * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last subscriber
   * leaves, so a quick resubscription reuses it.
   */
  private val routesData = routesDataFlow
      .map { asyncResult -> asyncResult.getOrNull() }
      .stateIn(
          scope = viewModelScope,
          started = SharingStarted.WhileSubscribed(5_000),
          initialValue = null,
      )

  /**
   * Stays null until onDestinationChanged receives a BottomSheetScreen. Both readers below apply
   * filterNotNull, so they wait for that first screen.
   */
  private val currentBottomSheetScreen = MutableStateFlow<BottomSheetScreen?>(null)

  /**
   * Written from three places: the init collector (HIDE), onMapDragFinished (SHOW) and
   * onSearchInThisAreaClicked (LOADING, then VISIBLE).
   */
  internal val searchInAreaMutableState = MutableStateFlow(SearchInAreaState.HIDE)

  /**
   * Read-only view of the button state for the UI. Its initial value HIDE matches the mutable
   * state's start value.
   */
  val areaSearchUiState = searchInAreaMutableState.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5_000),
      initialValue = SearchInAreaState.HIDE,
  )

  /**
   * Resets the search-in-area button whenever the screen or the active query changes. For example,
   * on the Search sheet with an active query, the pair is filtered out and the button keeps its
   * state. Once the query becomes null, or another sheet opens, the button goes to HIDE.
   */
  init {
    viewModelScope.launch {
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
   * Each of the nine flows must emit once, including a non-null screen, before the mapper runs.
   * Until then the initial MapState with market fallback bounds is served. The values array
   * follows the list order, so values[4] is the screen and values[8] the device location.
   * Reordering the list requires changing every index in the lambda.
   */
  internal val uiState: StateFlow<MapState> = kotlinx.coroutines.flow.combine(
      listOf(
          routesData,
          routingQueryFlow,
          searchResultStore.searchResults,
          vehiclesFlow,
          currentBottomSheetScreen.filterNotNull(),
          savedStateHandle.getStateFlow<SelectedPoi?>("selected_poi", null),
          mapSettingsFlow,
          favoriteDestinationsFlow,
          deviceLocationProvider.lastKnownLocationFlow,
      ),
  ) { values ->
    @Suppress("UNCHECKED_CAST")
    mapStateMapper.map(
        currentScreen = values[4] as BottomSheetScreen,
        routingQuery = values[1] as RoutingQuery,
        routesData = values[0] as RoutesData?,
        searchResults = values[2] as List<SearchResultItem>,
        favorites = values[7] as Destinations,
        vehicles = values[3] as List<Vehicle>,
        selectedPoi = values[5] as SelectedPoi?,
        mapSettings = values[6] as MapSettings,
        deviceLocation = values[8] as Coordinate?,
    )
  }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5_000),
      initialValue = MapState(
          latLngBounds = market.fallbackBounds(),
      ),
  )

  /**
   * The input is read as minutes. For example, 90 becomes TimeMeasurement(90.0, MINUTE), and
   * durationFormatter decides how the text looks.
   */
  internal fun formatChargingDuration(duration: Int): String {
    val timeMeasurement = TimeMeasurement(value = duration.toDouble(), unit = TimeUnit.MINUTE)
    return durationFormatter.format(timeMeasurement)
  }

  /**
   * The selection is cleared before navigating back, so the map does not keep highlighting a point
   * from the screen being left.
   */
  internal fun onBackPressed() {
    unselectPoi()
    navigator.back()
  }

  /**
   * Destinations that are not a BottomSheetScreen leave the previous screen in place.
   */
  internal fun onDestinationChanged(destination: Destination) {
    if (destination is BottomSheetScreen) {
      currentBottomSheetScreen.value = destination
    }
  }

  /**
   * Google map POIs open details only from the Search or PoiDetails sheets. On any other screen,
   * or before any screen is known, the tap is ignored.
   */
  internal fun onGooglePoiSelected(pointOfInterest: PointOfInterest) {
    when (currentBottomSheetScreen.value) {
      is BottomSheetScreen.Search, is BottomSheetScreen.PoiDetails -> {
        navigator.toPoiDetails(googlePlacesId = pointOfInterest.placeId)
      }

      else -> Unit
    }
  }

  /**
   * Runs on viewModelScope and returns the launched Job. Map settings and navigating back are
   * passed in as callbacks, so the caller performs those actions.
   */
  internal fun onMapButtonClicked(
      identifier: MapButtonIdentifier,
      onMapSettingsClicked: () -> Unit,
      onNavigateBack: () -> Unit,
  ) = viewModelScope.launch {
    when (identifier) {
      // The camera moves to the last known device location; without one the button does nothing.
      MapButtonIdentifier.DEVICE_LOCATION, MapButtonIdentifier.CURRENT_LOCATION -> {
        deviceLocationProvider.lastKnownLocationFlow.value?.let {
          mapController.moveToPoint(it.toLatLng())
        }
      }

      // The camera fits every vehicle with a known parking position.
      MapButtonIdentifier.VEHICLE_LOCATION -> {
        val vehiclePositions = vehiclesFlow.value
            .filter { it.hasParkingPositionCapability() && it.position != null }
            .mapNotNull { it.position?.coordinate }
        if (vehiclePositions.isNotEmpty()) {
          mapController.updateCameraPosition(vehiclePositions.toLatLngBounds())
        }
      }

      // With no routes the button does nothing; otherwise the camera fits the route bounds of the
      // current uiState snapshot.
      MapButtonIdentifier.CENTER_ON_ROUTE, MapButtonIdentifier.ROUTE -> {
        if (uiState.value.routeStates.isNotEmpty()) {
          mapController.updateCameraPosition(uiState.value.latLngBounds)
        }
      }

      // Takes the same path as tapping the search-in-area button: LOADING, then VISIBLE when the
      // search flow ends.
      MapButtonIdentifier.CONFIRM_NEARBY_SEARCH -> onSearchInThisAreaClicked()

      MapButtonIdentifier.MAP_SETTINGS -> onMapSettingsClicked()

      MapButtonIdentifier.NAVIGATE_BACK -> onNavigateBack()
    }
  }

  /**
   * Stores the new map position first, so a later area search uses this drag's viewport. The
   * button is shown only when the feature is on, a query is active, the button is hidden and the
   * Search sheet is open. The radius search below runs only when no query is active. So on the
   * Search sheet a drag either offers the button (query active) or searches around the new center
   * (no query), never both.
   */
  internal fun onMapDragFinished(center: Coordinate, northeast: Coordinate, southwest: Coordinate) {
    updateMapPositionStateUseCase.invoke(center, northeast, southwest)
    if (navigationFeatures.hasSearchInArea && hasActiveSearchQueryUseCase.invoke()) {
      if (searchInAreaMutableState.value == SearchInAreaState.HIDE &&
          currentBottomSheetScreen.value is BottomSheetScreen.Search
      ) {
        viewModelScope.launch {
          searchInAreaMutableState.value = SearchInAreaState.SHOW
        }
      }
    }

    searchChargingOrFuelStationsInArea(center, northeast)
  }

  /**
   * A long press opens details for the pressed coordinate only from the Search or PoiDetails
   * sheets. Elsewhere it does nothing.
   */
  internal fun onMapLongClick(coordinate: Coordinate) {
    when (currentBottomSheetScreen.value) {
      is BottomSheetScreen.Search, is BottomSheetScreen.PoiDetails -> {
        navigator.toPoiDetails(coordinate = coordinate)
      }

      else -> Unit
    }
  }

  /**
   * The selection is saved before the lookup, so the map highlights the point even when the full
   * item is not found. In that case no callback is called. The function returns the launched Job.
   */
  internal fun onPoiSelected(
      selectedPoi: PoiOnMap,
      onSearchResultSelected: (SearchResultItem, Origin) -> Unit,
      onVehicleSelected: (Vehicle, Origin) -> Unit,
      onFavoriteDestinationSelected: (technology.veltenor.cat.weltetro.model.Destination) -> Unit,
  ) = viewModelScope.launch {
    // Vehicles are identified by their identifier value. The vehicle lookup below compares against
    // that same value.
    val selectedId = when (selectedPoi) {
      is PoiOnMap.SearchResult -> selectedPoi.id
      is PoiOnMap.VehiclePoi -> selectedPoi.vehicleIdentifier.value
      is PoiOnMap.FavoritePoi -> selectedPoi.id
    }
    // Copies the item's latitude and longitude into a Coordinate, because SelectedPoi stores a
    // Coordinate rather than the item's position type.
    savedStateHandle["selected_poi"] = SelectedPoi(selectedId, Coordinate(selectedPoi.itemPosition.latitude, selectedPoi.itemPosition.longitude))
    when (selectedPoi) {
      is PoiOnMap.SearchResult -> searchResultStore.items
          .find { it.fullResult.idForPoiOnMap() == selectedPoi.id }
          ?.let { onSearchResultSelected(it, Origin.MAP) }
      is PoiOnMap.VehiclePoi -> vehiclesFlow.value
          .find { it.identifier.value == selectedId }
          ?.let { onVehicleSelected(it, Origin.MAP) }
      is PoiOnMap.FavoritePoi -> favoriteDestinationsFlow.value
          .findDestinationById(selectedPoi.id)
          ?.let(onFavoriteDestinationSelected)
    }
  }

  /**
   * The index is passed on unchanged. The use case is a suspend function, so it runs in a launched
   * coroutine.
   */
  internal fun onRouteSelected(routeIndex: Int) {
    viewModelScope.launch {
      selectRouteUseCase(routeIndex)
    }
  }

  internal fun onSearchInThisAreaClicked() {
    viewModelScope.launch {
      // The area search runs the active query over the stored map position; the button shows
      // LOADING until the search flow ends, then VISIBLE.
      searchInAreaMutableState.value = SearchInAreaState.LOADING
      // onCompletion also fires when the flow fails, so an error still moves the button from
      // LOADING to VISIBLE. collect() with no action only drives the flow, and its emissions are
      // not used here.
      mapSearchInAreaUseCase()
          .onCompletion { searchInAreaMutableState.value = SearchInAreaState.VISIBLE }
          .collect()
    }
  }

  /**
   * Writing null under the key makes the SavedStateHandle state flow emit null, so uiState
   * recomputes without a selected point.
   */
  internal fun unselectPoi() {
    savedStateHandle.set<PoiOnMap?>("selected_poi", null)
  }

  /**
   * Searches around center out to edge (the northeast corner from a drag), only on the Search
   * sheet and only when no query is active. The launched collect() just drives the use case's
   * flow.
   */
  internal fun searchChargingOrFuelStationsInArea(center: Coordinate, edge: Coordinate) {
    val currentScreen = currentBottomSheetScreen.value

    if (!hasActiveSearchQueryUseCase.invoke() && currentScreen is BottomSheetScreen.Search) {
      viewModelScope.launch {
        mapSearchInRadiusUseCase.invoke(center, edge).collect()
      }
    }
  }

  /**
   * Creates one MapViewModel per SavedStateHandle. It turns the injected repositories, stores and
   * configuration into the flows, lambda and values the constructor expects.
   */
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
     * routingRepository::selectRoute is passed as a function reference, so each route selection
     * calls the repository directly.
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
            mapSettingsFlow = mapSettingsRepository.flow,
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
