@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalTime.parse
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.search.model.SearchCoordinate
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation.AvailableChargingSlots
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation.ChargingPower
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation.FuelPrice
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation.OpeningTime
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation.Rating
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus.ClosedUntil
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus.ClosingAt
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus.Open24Hour
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus.OpenUntil
import technology.veltenor.cat.navigation.ui.core.poidetails.Style
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.SearchControls
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent.ListItem
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroData
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * Renders the full-screen search with fixed sample results and no destination memory. The
 * file-level annotation keeps it out of the generated test report.
 */
@Composable
@InternalApi
fun GetFakeFullScreenSearch() {
    // The same theme supplies the filter strings and the SearchControls strings, so both draw on
    // one resource set.
    val theme = NavTheme
    // The refresh filter is enabled, while searchFiltersState reports isRefreshingLocation as
    // false.
    val filters = defaultSearchFilters(
        isRefreshFilterEnabled = true,
        strings = theme.resources.searchResources.strings
    ).toImmutableList()
    // The field text "Wolfsburg" and currentQuery "" are separate values and differ on purpose
    // here. Changing one does not update the other.
    val searchInputState = SearchInputUiState(
        currentUserInput = "Wolfsburg",
        currentQuery = "",
    )
    // isUnspecifiedChargingStationFilterEnabled is set here and again as its own argument to
    // SearchControls. The two values are independent and must be kept in step by hand.
    val searchFiltersState = SearchFiltersUiState(
        filters = filters,
        isRefreshingLocation = false,
        isUnspecifiedChargingStationFilterEnabled = false,
    )
    // Six results, one per category, with ids 1 to 6 so each one is distinct. The four OpeningTime
    // statuses (Open24Hour, OpenUntil, ClosingAt, ClosedUntil) each appear exactly once. The times
    // come from LocalTime.parse, which needs ISO "HH:mm" and throws DateTimeParseException while
    // composing if a string is malformed. Every result shares the coordinate 12.13, 14.15, so only
    // the text and the details differ between entries.
    val testSearchUiState = SearchUIState(
        result = persistentListOf(
            SearchResultItem(
                type = SearchResultCategory.ANY_LOCATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                details = setOf(),
                icon = null,
                associatedMetaData = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            displayPosition = null
                        )
                    ),
                    tokens = emptyList(),
                    highlightedTitle = emptyList(),
                    splittedHouseNumber = emptySet(),
                    type = SearchEntryType.ADDRESS,
                    id = 1,
                ),
            ),
            SearchResultItem(
                type = SearchResultCategory.CHARGING_STATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                details = setOf(
                    OpeningTime(
                        status = Open24Hour,
                    ),
                    AvailableChargingSlots(
                        slots = "1/2",
                        status = PoiAvailabilityStatus.FREE,
                        style = Style.SIMPLE,
                    ),
                    ChargingPower(
                        power = "22 kW",
                        style = Style.SIMPLE,
                    ),
                    Rating(
                        rating = "4.3",
                        total = 15,
                    ),
                ),
                icon = null,
                associatedMetaData = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            displayPosition = null
                        )
                    ),
                    tokens = emptyList(),
                    highlightedTitle = emptyList(),
                    splittedHouseNumber = emptySet(),
                    type = SearchEntryType.POI,
                    id = 2,
                ),
            ),
            SearchResultItem(
                type = SearchResultCategory.FUEL_STATION,
                title = "TotalEnergies Tankstelle",
                subtitle = "Chausseestraße 61, 10115 Berlin",
                distance = "250 m",
                details = setOf(
                    OpeningTime(
                        status = OpenUntil(
                            time = parse("19:00")
                        )
                    ),
                    Rating(
                        rating = "4.1",
                        total = 917,
                    ),
                    FuelPrice(
                        price = "1,75 €",
                        fuelName = "Super 95",
                    ),
                ),
                icon = null,
                associatedMetaData = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            displayPosition = null
                        )
                    ),
                    tokens = emptyList(),
                    highlightedTitle = emptyList(),
                    splittedHouseNumber = emptySet(),
                    type = SearchEntryType.POI,
                    id = 3,
                ),
            ),
            SearchResultItem(
                type = SearchResultCategory.RESTAURANT,
                title = "Pizzeria Marienkäfer",
                subtitle = "Marienstraße 18, 10117 Berlin",
                distance = "850 m",
                details = setOf(
                    OpeningTime(
                        status = ClosingAt(
                            time = parse("19:00")
                        )
                    ),
                    Rating(
                        rating = "4.6",
                        total = 2172,
                    ),
                ),
                icon = null,
                associatedMetaData = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            displayPosition = null
                        )
                    ),
                    tokens = emptyList(),
                    highlightedTitle = emptyList(),
                    splittedHouseNumber = emptySet(),
                    type = SearchEntryType.POI,
                    id = 4,
                ),
            ),
            SearchResultItem(
                type = SearchResultCategory.PARKING_LOT,
                title = "Car park",
                subtitle = "Dorotheenstraße 30, 10117 Berlin",
                distance = "550 m",
                details = setOf(
                    OpeningTime(
                        status = ClosedUntil(
                            time = parse("19:00")
                        )
                    ),
                    Rating(
                        rating = "4.0",
                        total = 196,
                    ),
                ),
                icon = null,
                associatedMetaData = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            displayPosition = null
                        )
                    ),
                    tokens = emptyList(),
                    highlightedTitle = emptyList(),
                    splittedHouseNumber = emptySet(),
                    type = SearchEntryType.POI,
                    id = 5,
                ),
            ),
            SearchResultItem(
                type = SearchResultCategory.ANY_LOCATION,
                title = "SWGOERLITZ Stadtwerke Görlitz Pomologische Gartenstraße 0",
                subtitle = "SWGOERLITZ Stadtwerke, Pomologische Gartenstraße 0, 02826 Görlitz, Deutschland",
                distance = "250 m",
                details = emptySet(),
                icon = null,
                associatedMetaData = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            displayPosition = null
                        )
                    ),
                    tokens = emptyList(),
                    highlightedTitle = emptyList(),
                    splittedHouseNumber = emptySet(),
                    type = SearchEntryType.ADDRESS,
                    id = 6,
                ),
            ),


            ),
    )

    // All callbacks are no-ops, so taps change nothing. Passing UIState.Empty leaves destination
    // memory without data, and isOffline is true even though a full result list is supplied.
    SearchControls(
        uiState = testSearchUiState,
        welteTroData = UIState.Empty,
        onSearchQueryChangedProp = {},
        onCancelTapped = { },
        onCardTapped = {},
        onCardInfoTapped = {},
        onOpeningTimeTapped = {},
        onWelteTroItemTapped = {},
        onSearchBiasingRequested = {},
        strings = theme.resources.searchResources,
        showSearchLimitDialog = false,
        isOffline = true,
        isUnspecifiedChargingStationFilterEnabled = false,
        onFiltersUpdated = {},
        searchInputUiState = searchInputState,
        filtersUiState = searchFiltersState
    )
}

/**
 * Renders the full-screen search with no results and populated destination memory: favorites,
 * sent-to-vehicle and recent searches.
 */
@Composable
@InternalApi
fun GetFakeFullScreenSearchWithWelteTro() {
    val theme = NavTheme
    // The filter setup matches GetFakeFullScreenSearch, so the two fakes differ only in results,
    // destination memory and the flag passed to SearchControls.
    val filters = defaultSearchFilters(
        isRefreshFilterEnabled = true,
        strings = theme.resources.searchResources.strings
    ).toImmutableList()
    val searchInputState = SearchInputUiState(
        currentUserInput = "Wolfsburg",
        currentQuery = "",
    )
    val searchFiltersState = SearchFiltersUiState(
        filters = filters,
        isRefreshingLocation = false,
        isUnspecifiedChargingStationFilterEnabled = false,
    )
    // The result list is empty while destination memory below is Success, which is the reverse of
    // the first fake.
    val testSearchUiState = SearchUIState(
        result = persistentListOf(),
    )

    // The four favorites use distinct Favorite ids "1" to "4". The first is a Secondary button and
    // the rest are Primary. The sent and recent lists reuse ids "1" and "2" and the same titles,
    // so only the identifier type (Sent or Recent) tells those entries apart.
    SearchControls(
        uiState = testSearchUiState,
        welteTroData = UIState.Success(
            SearchWelteTroData(
                favorites = persistentListOf(
                    WelteTroComponent.Button.Secondary(
                        id = SearchWelteTroIdentifier.Favorite("1"),
                        text = theme.resources.searchResources.strings.addHomeShortcut,
                        onClick = {},
                    ),
                    WelteTroComponent.Button.Primary(
                        id = SearchWelteTroIdentifier.Favorite("2"),
                        text = theme.resources.searchResources.strings.workShortcut,
                        onClick = {},
                    ),
                    WelteTroComponent.Button.Primary(
                        id = SearchWelteTroIdentifier.Favorite("3"),
                        text = "Test1",
                        onClick = {},
                    ),
                    WelteTroComponent.Button.Primary(
                        id = SearchWelteTroIdentifier.Favorite("4"),
                        text = "Test2",
                        onClick = {},
                    )
                ),
                sentToVehicle = persistentListOf(
                    ListItem(
                        itemId = SearchWelteTroIdentifier.Sent("1"),
                        title = "REWE City",
                        onClick = {},
                        subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                        distance = "3.7 km",
                    ),
                    ListItem(
                        itemId = SearchWelteTroIdentifier.Sent("2"),
                        title = "Piazza Rossa",
                        onClick = {},
                        subtitle = "Rathausstraße 13, 10178 Berlin",
                        distance = "2 km",
                    ),
                ),
                recentSearches = persistentListOf(
                    ListItem(
                        itemId = SearchWelteTroIdentifier.Recent("1"),
                        title = "REWE City",
                        onClick = {},
                        subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                        distance = "3.7 km",
                    ),
                    ListItem(
                        itemId = SearchWelteTroIdentifier.Recent("2"),
                        title = "Piazza Rossa",
                        onClick = {},
                        subtitle = "Rathausstraße 13, 10178 Berlin",
                        distance = "2 km",
                    ),
                )
            )
        ),
        onSearchQueryChangedProp = {},
        onCancelTapped = { },
        onCardTapped = {},
        onCardInfoTapped = {},
        onOpeningTimeTapped = {},
        onWelteTroItemTapped = {},
        onSearchBiasingRequested = {},
        strings = theme.resources.searchResources,
        showSearchLimitDialog = false,
        isOffline = true,
        isUnspecifiedChargingStationFilterEnabled = true,
        onFiltersUpdated = {},
        searchInputUiState = searchInputState,
        filtersUiState = searchFiltersState
    )
}
