package com.daldazo.ui.map.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.analytics.MapEvent
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.places.SearchPlacesArgs
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.map.main.MapConstants
import com.daldazo.ui.map.main.SearchResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Map search: searches places around the map's centre, shows the search history while the query
 * is empty, and hands the picked place back to the map.
 */
class MapSearchViewModel(
    args: MapSearchFragmentArgs,
    val searchPlaces: suspend (SearchPlacesArgs) -> Result<List<Place>>,
    private val getSearchHistoryPlaces: () -> Flow<List<Place>>,
    private val addPlaceToSearchHistory: suspend (Place) -> Unit,
    private val trackEvent: (AnalyticsEvent) -> Unit,
    val searchItemMapper: MapSearchMapper,
    measurementSystemFlow: () -> Flow<MeasurementSystem>,
) : ViewModel(), NavigatorOwner {

    /** Where the search is centred: the map position the search was opened from. */
    fun interface SearchLocationSource {
        fun getSearchLocation(): LatLng
    }

    /** The user's position when the search was opened, for the distances; null when unknown. */
    class LocationProvider(val userLocation: LatLng?)

    override val navigator: Navigator = Navigator.create()

    val searchLocationSource = SearchLocationSource { args.searchLocation }
    val locationProvider = LocationProvider(args.userLocation)

    /** Text typed in the search field; searched one second after the last change. */
    val searchQuery = MutableStateFlow<String?>(null)

    /** Places found for the last query; null when the search failed. */
    val searchResults = MutableSharedFlow<List<Place>?>(replay = 1)

    val measurementSystem: Flow<MeasurementSystem> = measurementSystemFlow()

    /** Rows of the list: search results, or the history while the query is empty. */
    val searchResultItems = MutableLiveData<List<*>>()

    private var searchTextJob: Job? = null

    init {
        viewModelScope.launch {
            searchQuery.debounce(SEARCH_DEBOUNCE_MS).collect { searchTextChange(it ?: "") }
        }
        viewModelScope.launch {
            combine(searchResults, measurementSystem) { places, system ->
                searchItemMapper.toSearchResultItems(places.orEmpty(), locationProvider.userLocation, system)
            }.collect { searchResultItems.value = it }
        }
    }

    fun searchTextChange(query: String): Job {
        searchTextJob?.cancel()
        return viewModelScope.launch {
            if (query.isBlank()) showSearchHistory() else search(query)
        }.also { searchTextJob = it }
    }

    /** The keyboard's search action: searches at once. */
    fun onSearch(query: String): Job = viewModelScope.launch {
        if (query.isNotBlank()) search(query)
    }

    /** A result was picked: it is kept in the history and handed back to the map. */
    fun onItemPressed(beforeLeaving: () -> Unit, item: MapSearchItem.SearchResultItem): Job = viewModelScope.launch {
        addPlaceToSearchHistory(item.data)
        trackEvent(MapEvent(EVENT_SEARCH_RESULT_SELECTED))
        beforeLeaving()
        navigator.backWithResult(MapConstants.SEARCH_RESULT, SearchResult(item.data))
    }

    fun onClosePressed() {
        navigator.back()
    }

    /** The legal text link under the results (as on the map filters): opens the legal text. */
    fun onLegalTextLinkPressed() {
        navigator.rootAction(MainNavigationDirections.toLegalTextLink())
    }

    private suspend fun search(query: String) {
        val location = searchLocationSource.getSearchLocation()
        val result = searchPlaces(SearchPlacesArgs(location.latitude, location.longitude, query))
        currentCoroutineContext().ensureActive()
        searchResults.emit(result.getOrNull())
    }

    private suspend fun showSearchHistory() {
        val history = getSearchHistoryPlaces().first()
        searchResultItems.value = searchItemMapper.toSearchHistoryItems(
            history,
            locationProvider.userLocation,
            measurementSystem.first(),
        )
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MS = 1_000L
        const val EVENT_SEARCH_RESULT_SELECTED = "map_search_result_selected"
    }
}
