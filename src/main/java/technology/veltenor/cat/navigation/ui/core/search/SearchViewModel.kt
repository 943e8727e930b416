/*
 * Drives a search bottom sheet: the query text and the selected filter live in SavedStateHandle,
 * and flows combine them with the BrideVio repository, the vehicle list and a refresh counter to
 * run searches and derive UI state. The screen arguments decoded from saved state fix the origin,
 * which chooses the search use case in Factory and what selecting a result does. Each derived
 * state uses stateIn with WhileSubscribed(5000), so upstream work runs only while something
 * collects it and stops five seconds after the last collector leaves. A change of the selected
 * vehicle's engine type clears the query and stored results.
 */
package technology.veltenor.cat.navigation.ui.core.search

import org.jetbrains.annotations.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kiwi.navigationcompose.typed.internal.decodeArguments
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.utils.toRoutePointAddress
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.ActiveSearchQueryInMemoryDataSource
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCase
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.navigation.AddStopoverNavArgs
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.SearchDestinationNavArgs
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.utils.Event
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Saved-state key for the query text, exposed for tests.
 */
@VisibleForTesting
const val SEARCH_QUERY: String = "searchQuery"

@VisibleForTesting
const val MAX_SEARCH_RESULTS: Int = 20

/**
 * Dependencies arrive mostly as function types, so Factory can pass method references from stores
 * and use cases and tests can pass plain lambdas.
 */
internal class SearchViewModel(
    internal val searchUseCase: suspend (SearchQuery) -> Flow<List<SearchResultItem>>,
    internal val clearSearchResults: suspend () -> Unit,
    private val currentRoutingQuery: () -> RoutingQuery,
    private val updateRoutingQueryUseCase: (RoutingQuery) -> Unit,
    private val searchUiStateMapper: SearchUiStateMapper,
    private val vehicleFlow: StateFlow<List<Vehicle>>,
    private val navigator: Navigator,
    internal val eventDispatcher: EventDispatcher,
    internal val savedStateHandle: SavedStateHandle,
    private val brideVioRepository: BrideVioRepository,
    private val mapController: MapController,
    internal val activeSearchQueryDataSource: ActiveSearchQueryInMemoryDataSource,
    private val getUserLocale: () -> Locale,
    private val searchInputUiStateMapper: SearchInputUiStateMapper,
    private val searchFiltersUiStateMapper: SearchFiltersUiStateMapper,
    internal val showWelteTroSectionUiStateMapper: ShowWelteTroSectionUiStateMapper,
) : ViewModel() {

    /**
     * Screen arguments decoded once at construction; the origin read from them never changes for
     * the ViewModel's lifetime.
     */
    private val searchScreen: BottomSheetScreen.Search = savedStateHandle.decodeArguments()

    /**
     * Starts as an empty query when nothing is saved; every write to
     * savedStateHandle[SEARCH_QUERY] re-emits here and feeds both the input state and the search
     * pipeline.
     */
    private val searchQueryState: StateFlow<String> =
        savedStateHandle.getStateFlow(SEARCH_QUERY, "")

    /**
     * Null means no category is chosen, which mapFilters turns into an empty filter list.
     */
    private val selectedFilterState: StateFlow<SearchFilterType?> =
        savedStateHandle.getStateFlow(SELECTED_FILTER, null)

    /**
     * Recomputed only when the query text changes, because the origin passed alongside it is
     * fixed.
     */
    private val searchInputUiState: StateFlow<SearchInputUiState> =
        searchQueryState.map { query ->
            searchInputUiStateMapper.map(query, searchScreen.origin)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SearchInputUiState()
        )

    /**
     * combine emits only after all three sources have emitted once; until then the initial value,
     * built from the current vehicle and BrideVio.DEFAULT rather than the repository value, is
     * shown. The distinctUntilChanged keeps vehicle updates with an unchanged engine type, or two
     * null vehicles, from rebuilding the filters.
     */
    private val searchFiltersUiState: StateFlow<SearchFiltersUiState> =
        combine(
            selectedFilterState,
            vehicleFlow.map { vehicle -> vehicle.getSelectedVehicle() }
                .distinctUntilChanged { previous, current -> previous?.engineType == current?.engineType },
            brideVioRepository.flow,
        ) { filter, vehicle, brideVio ->
            searchFiltersUiStateMapper.map(filter, vehicle, brideVio)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = searchFiltersUiStateMapper.map(
                selectedFilterState.value,
                vehicleFlow.getSelectedVehicle(),
                BrideVio.DEFAULT
            )
        )

    /** Counts refresh requests of the screen; each one runs the current search again. */
    private val refreshRequests = MutableStateFlow(0)

    /**
     * combine does not deduplicate, so a refresh bump yields a SearchQuery equal to the last one
     * and the search still runs again. flatMapLatest cancels the running search whenever a new
     * query arrives, so results of an older query are not emitted after it. Every emitted state
     * has isLoading false.
     */
    @VisibleForTesting
    internal val searchResultsUiState: StateFlow<SearchUIState> = channelFlow {
        combine(searchQueryState, selectedFilterState, brideVioRepository.flow, refreshRequests) { query, filter, brideVio, _ ->
            SearchQuery(query = query, filters = searchUiStateMapper.mapFilters(filter, brideVio))
        }
            .flatMapLatest { searchQuery ->
                searchUseCase(searchQuery)
                    .map { items ->
                        searchUiStateMapper.map(items.toImmutableList(), false)
                    }
            }
            .collect { searchResultsUiState -> send(searchResultsUiState) }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SearchUIState()
    )

    /**
     * Recomputed on every new result state or vehicle list and false until both sources have
     * emitted.
     */
    private val welteTroSectionVisible: StateFlow<Boolean> = combine(
        searchResultsUiState,
        vehicleFlow,
    ) { searchResultsUiState, vehicles ->
        showWelteTroSectionUiStateMapper.map(
            searchResults = searchResultsUiState.searchResults,
            isLoading = searchResultsUiState.isLoading,
            vehicles = vehicles,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * The reset runs only when a non-null engine type differs from the value this state holds, so
     * the current value that vehicleFlow delivers whenever collection starts does not reset. It
     * runs only while something collects this state.
     */
    private val vehicleEngineTypeChanged: StateFlow<EngineType?> = vehicleFlow
        .map { vehicle -> vehicle.getSelectedVehicle()?.engineType }
        .filterNotNull()
        .onEach { engineType ->
            if (engineType != vehicleEngineTypeChanged.value) resetSearchQueryAndResults()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = vehicleFlow.getSelectedVehicle()?.engineType
        )

    internal fun getSearchInputUiState(): StateFlow<SearchInputUiState> = searchInputUiState

    internal fun getSearchFiltersUiState(): StateFlow<SearchFiltersUiState> = searchFiltersUiState

    internal fun getVehicleEngineTypeChanged(): StateFlow<EngineType?> = vehicleEngineTypeChanged

    internal fun isWelteTroSectionVisible(): StateFlow<Boolean> = welteTroSectionVisible

    /**
     * Charging filters toggle in the repository and reach searchFiltersUiState through its flow.
     * Any other type replaces the single selected filter kept in saved state.
     */
    internal fun onFiltersChanged(filter: SearchFilter) = viewModelScope.launch {
        when (filter.type) {
            SearchFilterType.CHARGING_STATION_AVAILABLE_NOW,
            SearchFilterType.CHARGING_STATION_FAST_CHARGING,
            SearchFilterType.CHARGING_STATION_SERVICE_MEMBERSHIP,
            SearchFilterType.CHARGING_STATION_SELECTED_PARTNERS,
            -> {
                // Each charging filter switches its own BrideVio setting to the opposite value.
                val brideVio = brideVioRepository.current()
                // Reads the current BrideVio before writing its negation, e.g. availableNow false
                // is written back as true; searchResultsUiState then sees the new value through
                // brideVioRepository.flow and searches again.
                when (filter.type) {
                    SearchFilterType.CHARGING_STATION_AVAILABLE_NOW -> brideVioRepository.updateAvailableNow(!brideVio.availableNow)
                    // Toggles only the chargingPower switch; which power filter follows is decided
                    // in mapFilters from minChargingPower.
                    SearchFilterType.CHARGING_STATION_FAST_CHARGING -> brideVioRepository.updateChargingPower(!brideVio.chargingPower)
                    SearchFilterType.CHARGING_STATION_SERVICE_MEMBERSHIP -> brideVioRepository.updateBrandChargingServiceMembership(!brideVio.brandChargingServiceMembership)
                    else -> brideVioRepository.updateSelectedPartners(!brideVio.selectedPartners)
                }
            }

            else -> {
                // Writing the type re-emits selectedFilterState, which rebuilds the filter UI and
                // starts a new search with that category.
                savedStateHandle[SELECTED_FILTER] = filter.type
            }
        }
    }

    /**
     * Triggered by vehicleEngineTypeChanged; the empty query is written before the store is
     * cleared, so searchQueryState emits an empty query and the pipeline searches with it.
     */
    private fun resetSearchQueryAndResults() {
        viewModelScope.launch {
            savedStateHandle[SEARCH_QUERY] = ""
            clearSearchResults()
        }
    }

    /**
     * Favorite, home and work origins return the item to the previous screen under the
     * "SEARCH_DESTINATION" key, the start point origin rewrites the routing query, the stopover
     * origin returns it under "ADD_STOPOVER", and any other origin goes to the caller's callback.
     */
    internal fun onSearchResponseSelected(
        searchResponse: SearchResultItem,
        onSearchResultSelected: (SearchResultItem, Origin) -> Unit,
    ) {
        when (searchScreen.origin) {
            Origin.ADD_FAVORITE,
            Origin.ADD_HOME,
            Origin.ADD_WORK,
            -> {
                // The else branch returns without navigating; the outer branch admits only the
                // three origins mapped here.
                val identifier = when (searchScreen.origin) {
                    Origin.ADD_FAVORITE -> SearchWelteTroIdentifier.AddFavorite
                    Origin.ADD_HOME -> SearchWelteTroIdentifier.AddHome
                    Origin.ADD_WORK -> SearchWelteTroIdentifier.AddWork
                    else -> return
                }
                navigator.backWithResult(
                    key = "SEARCH_DESTINATION",
                    value = SearchDestinationNavArgs(
                        identifier = identifier,
                        item = searchResponse
                    )
                )
            }

            Origin.START_POINT -> {
                // Copies the current routing query and replaces only its start point, built from
                // the full result with the user's locale; the update happens before leaving the
                // screen.
                updateRoutingQueryUseCase(
                    currentRoutingQuery()
                        .copy(
                            startPoint = searchResponse.fullResult.toRoutePointAddress(getUserLocale())
                        )
                )
                navigator.back()
            }

            Origin.STOPOVER -> {
                navigator.backWithResult(
                    key = "ADD_STOPOVER", value = AddStopoverNavArgs(searchResponse)
                )
            }

            else -> {
                onSearchResultSelected(searchResponse, searchScreen.origin)
            }
        }
    }

    /**
     * Each call sets a new counter value, e.g. 0 to 1, so the StateFlow emits and the search
     * pipeline recombines and searches again.
     */
    internal fun onRefreshResultsRequested() {
        refreshRequests.value++
    }

    internal fun onCancelClicked() {
        navigator.back()
    }

    internal fun onShowOnMapClicked() {
        viewModelScope.launch {
            // The map centres the camera on the POIs it currently shows, i.e. these results.
            eventDispatcher.dispatch(Event.CenterCameraOnPois)
        }
    }

    /**
     * Clears only on a transition from text to empty, e.g. "ab" to "" clears while "" to "" does
     * not; the active query is cleared at once, the result store inside a launched coroutine, and
     * the new text is saved last either way.
     */
    internal fun onSearchQueryChanged(query: String) {
        if (query.isEmpty() && searchQueryState.value.isNotEmpty()) {
            viewModelScope.launch {
                clearSearchResults()
            }
            activeSearchQueryDataSource.clearActiveSearchQuery()
        }
        savedStateHandle[SEARCH_QUERY] = query
    }

    /**
     * Builds SearchViewModel from injected stores and mappers, choosing the search use case from
     * the screen's origin.
     */
    class Factory @Inject constructor(
        private val routingQueryStore: RoutingQueryStore,
        @Named("searchUseCase") private val searchUseCase: SearchUseCase,
        @Named("fullScreenSearchUseCase") private val fullScreenSearchUseCase: SearchUseCase,
        private val navTabConfig: NavigationTabConfiguration,
        private val vehiclesFlow: StateFlow<List<Vehicle>>,
        private val navigator: Navigator,
        private val eventDispatcher: EventDispatcher,
        private val brideVioRepository: BrideVioRepository,
        private val mapController: MapController,
        private val activeSearchQueryDataSource: ActiveSearchQueryInMemoryDataSource,
        private val searchResultStore: SearchResultStore,
        private val searchInputUiStateMapper: SearchInputUiStateMapper,
        private val searchFiltersUiStateMapper: SearchFiltersUiStateMapper,
        private val showWelteTroSectionUiStateMapper: ShowWelteTroSectionUiStateMapper,
    ) : AssistedSavedStateViewModelFactory<SearchViewModel> {
        internal fun getSearchUseCase(): SearchUseCase = searchUseCase

        internal fun getFullScreenSearchUseCase(): SearchUseCase = fullScreenSearchUseCase

        override fun create(
            savedStateHandle: SavedStateHandle,
        ): SearchViewModel {

            // Decodes the same navigation arguments the ViewModel reads: START_POINT searches with
            // fullScreenSearchUseCase and every other origin with searchUseCase.
            val searchScreen = savedStateHandle.decodeArguments<BottomSheetScreen.Search>()

            val useCase = if (searchScreen.origin == Origin.START_POINT) {
                fullScreenSearchUseCase
            } else {
                searchUseCase
            }

            // Each ViewModel gets its own SearchUiStateMapper, bound to the navigation features of
            // the tab configuration.
            val searchUiStateMapper = SearchUiStateMapper(navTabConfig.navigationFeatures)

            return SearchViewModel(
                searchUseCase = useCase::search,
                clearSearchResults = searchResultStore::clear,
                currentRoutingQuery = routingQueryStore::current,
                updateRoutingQueryUseCase = routingQueryStore::update,
                searchUiStateMapper = searchUiStateMapper,
                vehicleFlow = vehiclesFlow,
                navigator = navigator,
                eventDispatcher = eventDispatcher,
                savedStateHandle = savedStateHandle,
                brideVioRepository = brideVioRepository,
                mapController = mapController,
                activeSearchQueryDataSource = activeSearchQueryDataSource,
                getUserLocale = navTabConfig.getUserLocale,
                searchInputUiStateMapper = searchInputUiStateMapper,
                searchFiltersUiStateMapper = searchFiltersUiStateMapper,
                showWelteTroSectionUiStateMapper = showWelteTroSectionUiStateMapper,
            )
        }
    }

    /**
     * Saved-state keys under which the query text and the selected filter type are stored.
     */
    private companion object {
        const val SEARCH_QUERY = "searchQuery"
        const val SELECTED_FILTER = "selectedFilter"
    }
}
