/*
 * Composes search and destination UI blocks with fixed sample data and callbacks that do nothing,
 * one composable per screen state or block variant. The full-screen functions build a filter list
 * with defaultSearchFilters, wrap it in SearchFiltersUiState, add a SearchInputUiState query and a
 * SearchUIState of results, choose a UIState for the welteTro lists, and pass all of it to
 * SearchControls. The smaller functions call one NavTheme.navBlocks entry directly, such as
 * WelteTroEntry, SearchInput, EmptyView or SearchFilterChips. The map-marker functions lay out
 * each PoiDetailLevel against each availability status. No function here keeps state between
 * compositions; every value is rebuilt on each call.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import java.time.LocalTime
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.search.model.SearchCoordinate
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus
import technology.veltenor.cat.navigation.ui.core.poidetails.Provider
import technology.veltenor.cat.navigation.ui.core.poidetails.Style
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.search.SearchControls
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchFilterType
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroData
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * Search screen with no results, not loading, and a successful welteTro state holding favourite
 * buttons and two short destination lists, so the welteTro content is the only data shown.
 */
@InternalApi
@Composable
fun GetFakeSearchScreen_Initial() {
    // forEV = true gives six filters with the charging station filter first; the list is turned
    // into an immutable list to match SearchFiltersUiState.
    val filtersList =
        defaultSearchFilters(forEV = true, NavTheme.resources.searchResources.strings).toImmutableList()

    // The query text is "Wolfsburg" and the second field is empty; the same pair is reused by
    // every full-screen function below.
    val queryInput =
        SearchInputUiState("Wolfsburg", "")

    // Both BrideVio flags are false, so this state has no BrideVio button and no indicator;
    // compare GetFakeSearchScreen_Destination_With_Charging_Filters_Button, which sets the button
    // flag.
    val searchFiltersUiState =
        SearchFiltersUiState(
            filtersList,
            showBrideVioButton = false,
            showBrideVioIndicator = false
        )

    // An empty result list with isLoading = false separates this state from
    // GetFakeSearchScreen_IsSearching, which has the same empty list but isLoading = true.
    val sections =
        persistentListOf<SearchResultItem>()

    val searchUiState =
        SearchUIState(sections, isLoading = false)

    // Both entries are keyed with SearchWelteTroIdentifier.Recent and end up in
    // recentDestinations, whatever the variable name says.
    val setDestinatonSuggestions =
        persistentListOf(
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Recent("1"),
                title = "REWE City",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                distance = "3.7 km"
            ),
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Recent("2"),
                title = "Piazza Rossa",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Rathausstraße 13, 10178 Berlin",
                distance = "2 km"
            )
        )

    // Both entries are keyed with SearchWelteTroIdentifier.Sent and feed sentDestinations; their
    // titles, subtitles and distances match the Recent list, so only the keys differ between the
    // two lists.
    val recentSearches =
        persistentListOf(
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Sent("1"),
                title = "REWE City",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                distance = "3.7 km"
            ),
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Sent("2"),
                title = "Piazza Rossa",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Rathausstraße 13, 10178 Berlin",
                distance = "2 km"
            )
        )

    // The favourites mix button kinds: the first is a Secondary button titled with the
    // addHomeShortcut string, the other three are Primary buttons, and keys run Favorite("1") to
    // Favorite("4") with no repeats.
    val welteTroData =
        SearchWelteTroData(
            favoriteDestinations = persistentListOf(
                WelteTroComponent.Button.Secondary(
                    key = SearchWelteTroIdentifier.Favorite("1"),
                    title = NavTheme.resources.searchResources.strings.addHomeShortcut,
                    icon = { NavTheme.resources.destinationsResources.images.homeFavouriteIcon() }
                ),
                WelteTroComponent.Button.Primary(
                    key = SearchWelteTroIdentifier.Favorite("2"),
                    title = NavTheme.resources.searchResources.strings.workShortcut,
                    icon = { NavTheme.resources.destinationsResources.images.workFavouriteIcon() }
                ),
                WelteTroComponent.Button.Primary(
                    key = SearchWelteTroIdentifier.Favorite("3"),
                    title = "Test1",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() }
                ),
                WelteTroComponent.Button.Primary(
                    key = SearchWelteTroIdentifier.Favorite("4"),
                    title = "Test2",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() }
                )
            ),
            sentDestinations = recentSearches,
            recentDestinations = setDestinatonSuggestions
        )

    // Wrapping the data in UIState.Success lets the welteTro section render; the other screen
    // functions pass UIState.Empty instead.
    val welteTroUiState =
        UIState.Success(welteTroData)

    // Arguments after the two states are positional: seven empty lambdas, the search resources,
    // three booleans and one more empty lambda, so a change to the parameter order of
    // SearchControls silently changes what these values mean. Here all three booleans are true.
    SearchControls(
        searchUiState,
        welteTroUiState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        NavTheme.resources.searchResources,
        true,
        true,
        true,
        {},
        searchInputUiState = queryInput,
        searchFiltersUiState = searchFiltersUiState
    )
}

/**
 * Search screen with no results, no loading and an empty welteTro state, so neither results nor
 * welteTro lists have anything to show.
 */
@InternalApi
@Composable
fun GetFakeSearchScreen_EmptyResults() {
    // Same EV filter list as the other full-screen functions: six filters with charging station
    // first.
    val filtersList = defaultSearchFilters(forEV = true, NavTheme.resources.searchResources.strings).toImmutableList()
    // Same query as GetFakeSearchScreen_Initial, so the query does not set this state apart from
    // it.
    val queryInput = SearchInputUiState("Wolfsburg", "")
    // Both BrideVio flags are false, matching the initial screen.
    val searchFiltersUiState =
        SearchFiltersUiState(
            filtersList,
            showBrideVioButton = false,
            showBrideVioIndicator = false
        )

    // No results; together with isLoading = false below this makes the empty-results case rather
    // than the searching case.
    val sections =
        persistentListOf<SearchResultItem>()

    val searchUiState =
        SearchUIState(sections, isLoading = false)

    // UIState.Empty replaces the Success state used by GetFakeSearchScreen_Initial, which is one
    // of two differences from that function.
    val welteTroUiState =
        UIState.Empty

    // Identical to the call in GetFakeSearchScreen_Initial apart from the welteTro state and the
    // third boolean, which is false here instead of true.
    SearchControls(
        searchUiState,
        welteTroUiState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        NavTheme.resources.searchResources,
        true,
        true,
        false,
        {},
        searchInputUiState = queryInput,
        searchFiltersUiState = searchFiltersUiState
    )
}

/**
 * Search screen filled with six results covering an address, a charging station, a fuel station, a
 * restaurant, a parking lot and a long address that tests text length.
 */
@InternalApi
@Composable
fun GetFakeSearchScreen_Destination() {
    // EV filter list, six entries with charging station first.
    val filtersList = defaultSearchFilters(forEV = true, NavTheme.resources.searchResources.strings).toImmutableList()

    // Same query as the other screen functions; the results below are not derived from it.
    val queryInput =
        SearchInputUiState("Wolfsburg", "")

    // No BrideVio button here; the variant further down differs from this function only by turning
    // that button on and dropping the last result.
    val searchFiltersUiState =
        SearchFiltersUiState(
            filtersList,
            showBrideVioButton = false,
            showBrideVioIndicator = false
        )

    // Every result shares the same coordinate (12.13, 14.15) with type DEFAULT and a null fourth
    // argument, empty tokens and flags, and a unique index from 1 to 6. Address results have no
    // annotations; POI results carry sets such as OpeningTime, AvailableChargingSlots("1/2"),
    // ChargingPower("22 kW"), Rating("4.3", 15) and FuelPrice. Each OpeningTime status is a
    // different case: Open24Hour, OpenUntil, ClosingAt and ClosedUntil, the last three all at
    // LocalTime.parse("19:00"), which reads the ISO hour-minute form as 19:00.
    val sections =
        persistentListOf(
            SearchResultItem(
                category = SearchResultCategory.ANY_LOCATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                annotations = emptySet(),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.ADDRESS,
                    index = 1
                )
            ),
            SearchResultItem(
                category = SearchResultCategory.CHARGING_STATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.Open24Hour),
                    POIAnnotation.AvailableChargingSlots("1/2", PoiAvailabilityStatus.FREE, Style.SIMPLE),
                    POIAnnotation.ChargingPower("22 kW", Style.SIMPLE),
                    POIAnnotation.Rating("4.3", 15),
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 2
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.FUEL_STATION,
                title = "TotalEnergies Tankstelle",
                subtitle = "Chausseestraße 61, 10115 Berlin",
                distance = "250 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating("4.1", 917),
                    POIAnnotation.FuelPrice("1,75 €", "Super 95")
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 3
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.RESTAURANT,
                title = "Pizzeria Marienkäfer",
                subtitle = "Marienstraße 18, 10117 Berlin",
                distance = "850 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosingAt(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating("4.6", 2172)
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 4
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.PARKING_LOT,
                title = "Car park",
                subtitle = "Dorotheenstraße 30, 10117 Berlin",
                distance = "550 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosedUntil(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating("4.0", 196)
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 5
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.ANY_LOCATION,
                title = "SWGOERLITZ Stadtwerke Görlitz Pomologische Gartenstraße 0",
                subtitle = "SWGOERLITZ Stadtwerke, Pomologische Gartenstraße 0, 02826 Görlitz, Deutschland",
                distance = "250 m",
                annotations = emptySet(),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.ADDRESS,
                    index = 6
                ),
            ))
    // Only the results are passed, so isLoading takes the default of the SearchUIState
    // constructor.
    val searchUiState =
        SearchUIState(sections)

    // The welteTro state is empty, so only the result list carries data on this screen.
    val welteTroUiState =
        UIState.Empty

    // Same arguments as GetFakeSearchScreen_EmptyResults; only the result list differs, so the two
    // functions show the filled and empty cases side by side.
    SearchControls(
        searchUiState,
        welteTroUiState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        NavTheme.resources.searchResources,
        true,
        true,
        false,
        {},
        searchInputUiState = queryInput,
        searchFiltersUiState = searchFiltersUiState
    )
}

/**
 * Same screen as GetFakeSearchScreen_Destination but with the BrideVio button shown and only the
 * first five results.
 */
@InternalApi
@Composable
fun GetFakeSearchScreen_Destination_With_Charging_Filters_Button() {
    // EV filter list, six entries with charging station first.
    val filtersList = defaultSearchFilters(forEV = true, NavTheme.resources.searchResources.strings).toImmutableList()

    // Same query as every other full-screen function here.
    val queryInput =
        SearchInputUiState("Wolfsburg", "")

    // showBrideVioButton = true is the change from GetFakeSearchScreen_Destination; the indicator
    // stays off, so the button appears without its indicator.
    val searchFiltersUiState =
        SearchFiltersUiState(
            filtersList,
            showBrideVioButton = true,
            showBrideVioIndicator = false
        )

    // The first five results of GetFakeSearchScreen_Destination, indexes 1 to 5; the long address
    // result with index 6 is left out.
    val sections =
        persistentListOf(
            SearchResultItem(
                category = SearchResultCategory.ANY_LOCATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                annotations = emptySet(),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.ADDRESS,
                    index = 1
                )
            ),
            SearchResultItem(
                category = SearchResultCategory.CHARGING_STATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.Open24Hour),
                    POIAnnotation.AvailableChargingSlots("1/2", PoiAvailabilityStatus.FREE, Style.SIMPLE),
                    POIAnnotation.ChargingPower("22 kW", Style.SIMPLE),
                    POIAnnotation.Rating("4.3", 15),
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 2
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.FUEL_STATION,
                title = "TotalEnergies Tankstelle",
                subtitle = "Chausseestraße 61, 10115 Berlin",
                distance = "250 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating("4.1", 917),
                    POIAnnotation.FuelPrice("1,75 €", "Super 95")
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 3
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.RESTAURANT,
                title = "Pizzeria Marienkäfer",
                subtitle = "Marienstraße 18, 10117 Berlin",
                distance = "850 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosingAt(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating("4.6", 2172)
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 4
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.PARKING_LOT,
                title = "Car park",
                subtitle = "Dorotheenstraße 30, 10117 Berlin",
                distance = "550 m",
                annotations = setOf(
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosedUntil(LocalTime.parse("19:00"))),
                    POIAnnotation.Rating("4.0", 196)
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(SearchCoordinate(12.13, 14.15, SearchCoordinate.Type.DEFAULT, null)),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 5
                ),
            ))
    // isLoading is left to the constructor default, as in GetFakeSearchScreen_Destination.
    val searchUiState =
        SearchUIState(sections)

    // Empty welteTro state, so the result list is the only data on screen.
    val welteTroUiState =
        UIState.Empty

    // Arguments match GetFakeSearchScreen_Destination, so the only visible changes come from the
    // filter state and the shorter result list.
    SearchControls(
        searchUiState,
        welteTroUiState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        NavTheme.resources.searchResources,
        true,
        true,
        false,
        {},
        searchInputUiState = queryInput,
        searchFiltersUiState = searchFiltersUiState
    )
}

/**
 * Search screen in the loading state: no results yet and isLoading = true.
 */
@InternalApi
@Composable
fun GetFakeSearchScreen_IsSearching() {
    // EV filter list, six entries with charging station first.
    val filtersList = defaultSearchFilters(forEV = true, NavTheme.resources.searchResources.strings).toImmutableList()
    // Same query as the other screen functions.
    val queryInput = SearchInputUiState("Wolfsburg", "")
    // No BrideVio button and no indicator, as in the initial and empty-results screens.
    val searchFiltersUiState =
        SearchFiltersUiState(
            filtersList,
            showBrideVioButton = false,
            showBrideVioIndicator = false
        )

    // The result list stays empty; only the loading flag separates this state from
    // GetFakeSearchScreen_EmptyResults.
    val sections =
        persistentListOf<SearchResultItem>()

    // Named arguments make the loading flag explicit, with isLoading = true.
    val searchUiState =
        SearchUIState(
            searchResults = sections,
            isLoading = true
        )

    // Empty welteTro state, so nothing but the loading state and filters is supplied.
    val welteTroUiState =
        UIState.Empty

    // The first of the three booleans is false here, while every other full-screen function in
    // this file passes true in that position; the other two are true and false, as in the
    // empty-results screen.
    SearchControls(
        searchUiState,
        welteTroUiState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        NavTheme.resources.searchResources,
        false,
        true,
        false,
        {},
        searchInputUiState = queryInput,
        searchFiltersUiState = searchFiltersUiState
    )
}

/**
 * Favourites overview block with four buttons: a Primary Home button, a Secondary add-work button
 * and two Primary test favourites.
 */
@InternalApi
@Composable
fun GetFakeFavoritesOverview() {
    // Keys use three identifier forms, Home("1"), the AddWork object and Favorite("2") and ("3"),
    // so the block receives one of each kind it may treat differently; the click callback does
    // nothing.
    NavTheme.navBlocks.FavoritesOverview(
        buttons =
            persistentListOf(
                WelteTroComponent.Button.Primary(
                    key = SearchWelteTroIdentifier.Home("1"),
                    title = NavTheme.resources.searchResources.strings.homeShortcut,
                    icon = { NavTheme.resources.destinationsResources.images.homeFavouriteIcon() }
                ),
                WelteTroComponent.Button.Secondary(
                    key = SearchWelteTroIdentifier.AddWork,
                    title = NavTheme.resources.searchResources.strings.addWorkShortcut,
                    icon = { NavTheme.resources.destinationsResources.images.workFavouriteIcon() }
                ),
                WelteTroComponent.Button.Primary(
                    key = SearchWelteTroIdentifier.Favorite("2"),
                    title = "Test1",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() }
                ),
                WelteTroComponent.Button.Primary(
                    key = SearchWelteTroIdentifier.Favorite("3"),
                    title = "Test2",
                    icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() }
                )
            ),
        onButtonClick = {}
    )
}

/**
 * A single welteTro list entry with a title, subtitle and distance, not selected, not draggable,
 * and with callbacks that do nothing.
 */
@InternalApi
@Composable
fun GetFakeWelteTroEntry() {
    // The item matches the first Recent entry of GetFakeSearchScreen_Initial, so the block looks
    // the same alone as inside the full screen.
    NavTheme.navBlocks.WelteTroEntry(
        item =
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Recent("1"),
                title = "REWE City",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                distance = "3.7 km"
            ),
        onIdentifierClick = {},
        isSelected = false,
        onDelete = {},
        isDraggable = false
    )
}

/**
 * Section header for the welteTro lists, titled with the favourite destinations string and an
 * empty click handler.
 */
@InternalApi
@Composable
fun GetFakeWelteTroSectionHeader() {
    // The title comes from destinationsResources rather than searchResources, unlike most strings
    // in this file.
    NavTheme.navBlocks.WelteTroSectionHeader(
        title = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
        onClick = {}
    )
}

/**
 * Same entry as GetFakeWelteTroEntry but with an empty distance string.
 */
@InternalApi
@Composable
fun GetFakeFavoriteDestination() {
    // Apart from the empty distance, every value matches GetFakeWelteTroEntry, including the
    // Recent("1") key and the false selected and draggable flags.
    NavTheme.navBlocks.WelteTroEntry(
        item =
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Recent("1"),
                title = "REWE City",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                distance = ""
            ),
        onIdentifierClick = {},
        isSelected = false,
        onDelete = {},
        isDraggable = false
    )
}

/**
 * An entry with an empty distance that passes the same arguments as GetFakeFavoriteDestination, so
 * both render the same item.
 */
@InternalApi
@Composable
fun GetFakeFavoriteDestinationDelete() {
    // onDelete is an empty lambda, so a delete action composes but changes nothing.
    NavTheme.navBlocks.WelteTroEntry(
        item =
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.Recent("1"),
                title = "REWE City",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                distance = ""
            ),
        onIdentifierClick = {},
        isSelected = false,
        onDelete = {},
        isDraggable = false
    )
}

/**
 * An entry keyed by the AddHome object instead of a Recent id, with both subtitle and distance
 * empty, so only the title "Home" and the icon carry content.
 */
@InternalApi
@Composable
fun GetFakeFavoriteDestinationAdd() {
    // The icon is the generic favourite icon, not homeFavouriteIcon, even though the key is
    // AddHome.
    NavTheme.navBlocks.WelteTroEntry(
        item =
            WelteTroComponent.ListItem(
                key = SearchWelteTroIdentifier.AddHome,
                title = "Home",
                icon = { NavTheme.resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = "",
                distance = ""
            ),
        onIdentifierClick = {},
        isSelected = false,
        onDelete = {},
        isDraggable = false
    )
}

/**
 * The show-on-map result row, titled with the seeSearchedLocationsOnMap string and a click handler
 * that does nothing.
 */
@InternalApi
@Composable
fun GetFakeShow_On_Map_Block() {
    // Both arguments are named, so their order here does not depend on the block's parameter
    // order.
    NavTheme.navBlocks.ShowOnMapResultItem(
        onClick = {},
        title = NavTheme.resources.searchResources.strings.seeSearchedLocationsOnMap
    )
}

/**
 * Search input with an empty query, so the normalSearchLocationPlaceholder string is the visible
 * text.
 */
@InternalApi
@Composable
fun GetFakeSearchInput_Placeholder() {
    // onQueryChange ignores input, so typing has no effect because the query stays "" on every
    // recomposition.
    NavTheme.navBlocks.SearchInput(
        query = "",
        onQueryChange = {},
        onClear = {},
        placeholder = NavTheme.resources.searchResources.strings.normalSearchLocationPlaceholder
    )
}

/**
 * Search input with the query "Test", pairing with the placeholder case above.
 */
@InternalApi
@Composable
fun GetFakeSearchInput_Query() {
    // The placeholder is still passed although the query is not empty, so both functions give the
    // block the same inputs apart from the query.
    NavTheme.navBlocks.SearchInput(
        query = "Test",
        onQueryChange = {},
        onClear = {},
        placeholder = NavTheme.resources.searchResources.strings.normalSearchLocationPlaceholder
    )
}

/**
 * Empty-results view built from the noResults title and subtitle strings and the empty search
 * results icon.
 */
@InternalApi
@Composable
fun GetFakeSearchResult_List_EmptyResponse() {
    // buttonText is null while onButtonClick is still supplied, so this case covers the view with
    // no button text.
    NavTheme.navBlocks.EmptyView(
        title = NavTheme.resources.searchResources.strings.noResultsTitle,
        subtitle = NavTheme.resources.searchResources.strings.noResultsSubtitle,
        painter = NavTheme.resources.searchResources.images.emptySearchResultsIcon(),
        buttonText = null,
        onButtonClick = {}
    )
}

/**
 * Filter chips for an EV with the BrideVio button shown and its indicator off.
 */
@InternalApi
@Composable
fun GetFakeFilterChipWithFiltersButton() {
    // forEV = true, so the chips hold six filters with charging station first.
    val filters = defaultSearchFilters(
        forEV = true,
        strings = NavTheme.resources.searchResources.strings
    ).toImmutableList()

    // The same strings object is passed to defaultSearchFilters above and to the chips block, so
    // both read from one SearchViewStrings.
    NavTheme.navBlocks.SearchFilterChips(
        state =
            SearchFiltersUiState(
                filters,
                showBrideVioButton = true,
                showBrideVioIndicator = false
            ),
        onFilterClick = {},
        strings = NavTheme.resources.searchResources.strings,
        onBrideVioClick = {}
    )
}

/**
 * Filter chips for an EV with the BrideVio button and its indicator both on; this is the only
 * place here where the indicator flag is true.
 */
@InternalApi
@Composable
fun GetFakeFilterChipWithFiltersButtonWithIndicator() {
    // Same six EV filters as GetFakeFilterChipWithFiltersButton.
    val filters = defaultSearchFilters(
        forEV = true,
        strings = NavTheme.resources.searchResources.strings
    ).toImmutableList()

    // Only showBrideVioIndicator differs from the call in GetFakeFilterChipWithFiltersButton.
    NavTheme.navBlocks.SearchFilterChips(
        state =
            SearchFiltersUiState(
                filters,
                showBrideVioButton = true,
                showBrideVioIndicator = true
            ),
        onFilterClick = {},
        strings = NavTheme.resources.searchResources.strings,
        onBrideVioClick = {}
    )
}

/**
 * EV filter chips without the BrideVio button, for comparison with the ICE variant below.
 */
@InternalApi
@Composable
fun GetFakeFilterChipEV() {
    // forEV = true yields six filters: charging station, gas, parking, service, dealer and car
    // wash.
    val filters = defaultSearchFilters(
        forEV = true,
        strings = NavTheme.resources.searchResources.strings
    ).toImmutableList()

    // Both BrideVio flags are false, so only the filter chips themselves are shown.
    NavTheme.navBlocks.SearchFilterChips(
        state =
            SearchFiltersUiState(
                filters,
                showBrideVioButton = false,
                showBrideVioIndicator = false
            ),
        onFilterClick = {},
        strings = NavTheme.resources.searchResources.strings,
        onBrideVioClick = {}
    )
}

/**
 * Filter chips for a non-EV, where the charging station filter is absent.
 */
@InternalApi
@Composable
fun GetFakeFilterChipICE() {
    // forEV = false yields five filters, starting with gas station.
    val filters = defaultSearchFilters(
        forEV = false,
        strings = NavTheme.resources.searchResources.strings
    ).toImmutableList()

    // Flags match GetFakeFilterChipEV, so the two differ only by the charging station chip.
    NavTheme.navBlocks.SearchFilterChips(
        state =
            SearchFiltersUiState(
                filters,
                showBrideVioButton = false,
                showBrideVioIndicator = false
            ),
        onFilterClick = {},
        strings = NavTheme.resources.searchResources.strings,
        onBrideVioClick = {}
    )
}

/**
 * Fuel station map markers in a grid: one column per PoiDetailLevel entry and six markers per
 * column.
 */
@InternalApi
@Composable
fun GetFakeFuelStationPoiOnSearchMap() {
    // SpaceEvenly spreads the columns across the row, and Top alignment keeps columns of different
    // height lined up at the top.
    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // Iterating PoiDetailLevel.entries means a new enum entry adds a column with no change
        // here; with three entries the grid is 3 columns of 6 markers, 18 in all.
        PoiDetailLevel.entries.forEach { level ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Each status appears twice, once with the last boolean false and once true, so
                // every level shows FREE, OCCUPIED and UNKNOWN in both forms.
                NavTheme.navBlocks.FuelStationPoiOnSearchMap(level, PoiAvailabilityStatus.FREE, "36.90 CZK", false)
                NavTheme.navBlocks.FuelStationPoiOnSearchMap(level, PoiAvailabilityStatus.FREE, "36.90 CZK", true)
                // The price text changes currency symbol per status, so prices in different
                // symbols are shown side by side.
                NavTheme.navBlocks.FuelStationPoiOnSearchMap(level, PoiAvailabilityStatus.OCCUPIED, "36.90 €", false)
                NavTheme.navBlocks.FuelStationPoiOnSearchMap(level, PoiAvailabilityStatus.OCCUPIED, "36.90 €", true)
                // UNKNOWN status still gets a price string, so the marker receives text even when
                // availability is unknown.
                NavTheme.navBlocks.FuelStationPoiOnSearchMap(level, PoiAvailabilityStatus.UNKNOWN, "36.90 $", false)
                NavTheme.navBlocks.FuelStationPoiOnSearchMap(level, PoiAvailabilityStatus.UNKNOWN, "36.90 $", true)
            }
        }
    }
}

/**
 * Parking map markers laid out like the fuel station grid, one column per PoiDetailLevel.
 */
@InternalApi
@Composable
fun GetFakeParkingnPoiOnSearchMap() {
    // SpaceEvenly spaces the columns evenly; Top keeps their first markers on one line.
    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // One column for each PoiDetailLevel entry, so the grid grows with the enum.
        PoiDetailLevel.entries.forEach { level ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The text is free over total places, for example "70/100" for FREE and "0/400"
                // for OCCUPIED.
                NavTheme.navBlocks.ParkingPoiOnSearchMap(level, PoiAvailabilityStatus.FREE, "70/100", false)
                NavTheme.navBlocks.ParkingPoiOnSearchMap(level, PoiAvailabilityStatus.FREE, "5/38", true)
                NavTheme.navBlocks.ParkingPoiOnSearchMap(level, PoiAvailabilityStatus.OCCUPIED, "0/400", false)
                NavTheme.navBlocks.ParkingPoiOnSearchMap(level, PoiAvailabilityStatus.OCCUPIED, "0/10", true)
                // UNKNOWN markers get a bare count such as "100" or "5" with no slash, so that
                // text form is shown too.
                NavTheme.navBlocks.ParkingPoiOnSearchMap(level, PoiAvailabilityStatus.UNKNOWN, "100", false)
                NavTheme.navBlocks.ParkingPoiOnSearchMap(level, PoiAvailabilityStatus.UNKNOWN, "5", true)
            }
        }
    }
}

/**
 * Charging station map markers, one column per PoiDetailLevel, each with a slot count, a power
 * value, the boolean flag and a provider set.
 */
@InternalApi
@Composable
fun GetFakeChargingPoiOnSearchMap() {
    // Same layout as the other marker grids: evenly spaced columns aligned at the top.
    Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // Columns follow PoiDetailLevel.entries, so every detail level is drawn with the same six
        // inputs.
        PoiDetailLevel.entries.forEach { level ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // FREE markers show "2/4" slots at "120 kW" with one provider, first with the flag
                // false and then true.
                NavTheme.navBlocks.CpoiOnSearchMap(level, PoiAvailabilityStatus.FREE, "2/4", "120 kW", false, setOf(Provider.ELLI))
                NavTheme.navBlocks.CpoiOnSearchMap(level, PoiAvailabilityStatus.FREE, "2/4", "120 kW", true, setOf(Provider.ELLI))
                // OCCUPIED markers show "0/4" at "250 kW" with a second provider, so each status
                // also shows a different provider.
                NavTheme.navBlocks.CpoiOnSearchMap(level, PoiAvailabilityStatus.OCCUPIED, "0/4", "250 kW", false, setOf(Provider.BNP))
                NavTheme.navBlocks.CpoiOnSearchMap(level, PoiAvailabilityStatus.OCCUPIED, "0/4", "250 kW", true, setOf(Provider.BNP))
                // UNKNOWN markers use "?" for slots and "? kW" for power with Provider.DEFAULT, so
                // the block receives placeholder text rather than numbers.
                NavTheme.navBlocks.CpoiOnSearchMap(level, PoiAvailabilityStatus.UNKNOWN, "?", "? kW", false, setOf(Provider.DEFAULT))
                NavTheme.navBlocks.CpoiOnSearchMap(level, PoiAvailabilityStatus.UNKNOWN, "?", "? kW", true, setOf(Provider.DEFAULT))
            }
        }
    }
}

// The charging station filter is only offered (and preselected) for electric vehicles.
fun defaultSearchFilters(forEV: Boolean, strings: SearchViewStrings): List<SearchFilter> =
    buildList {
        // Only this branch depends on forEV: true gives six filters, false gives five, and the
        // other entries keep the same order in both cases.
        if (forEV) {
            // The third argument is true only for this filter; every other entry passes false.
            add(SearchFilter(SearchFilterType.CHARGING_STATION, strings.chargingFilter, true))
        }
        // Gas station comes first when forEV is false and second when it is true.
        add(SearchFilter(SearchFilterType.GAS_STATION, strings.gasFilter, false))
        // Parking follows gas station in both lists.
        add(SearchFilter(SearchFilterType.PARKING, strings.parkingFilter, false))
        // The service filter uses the serviceAreaFilter string.
        add(SearchFilter(SearchFilterType.SERVICE, strings.serviceAreaFilter, false))
        // The dealer filter uses the dealersFilter string.
        add(SearchFilter(SearchFilterType.DEALER, strings.dealersFilter, false))
        // Car wash is always last, and its string field is carWash, without the Filter suffix the
        // others have.
        add(SearchFilter(SearchFilterType.CAR_WASH, strings.carWash, false))
    }
