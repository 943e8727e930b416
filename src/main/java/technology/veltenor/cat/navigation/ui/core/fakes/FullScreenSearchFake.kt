/*
 * Builds two hand-written search screens and renders each through one SearchControls call. Each
 * function assembles its state in the same order: filter list from defaultSearchFilters, input
 * state, filter state, result state, then SearchControls. GetFakeFullScreenSearch fills the result
 * list with six entries and passes UIState.Empty for the WelteTro state.
 * GetFakeFullScreenSearchWithWelteTro leaves the results empty and passes UIState.Success with
 * favourite, sent and recent entries. The two functions share only NavTheme's resources, and
 * neither uses remember, so each recomposition rebuilds all of its values.
 */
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
 * Renders the variant with a filled results list and returns Unit; its only effect is the
 * SearchControls call at the end. Every value here is a constant, so each recomposition rebuilds
 * the same content. Distances, prices, ratings and slot counts are ready-made display strings
 * ("250 m", "1,75 €", "4.3", "1/2"), so no formatting or unit conversion happens here; reviewCount
 * is the only numeric field among them.
 */
@Composable
@InternalApi
fun GetFakeFullScreenSearch() {
    // theme supplies both the strings passed to defaultSearchFilters and the searchResources
    // passed to SearchControls, so the filter labels and the rest of the screen's text come from
    // the same resource set.
    val theme = NavTheme
    // The EV filter set: the charging filter leads and is preselected.
    val filters = defaultSearchFilters(
        forEV = true,
        strings = theme.resources.searchResources.strings
    ).toImmutableList()
    // The field text "Wolfsburg" and the placeholder "" are separate values. Changing one does not
    // update the other.
    val searchInputState = SearchInputUiState(
        searchQuery = "Wolfsburg",
        searchPlaceholder = "",
    )
    // Only items is passed, so any other SearchFiltersUiState parameters take their declared
    // defaults. toImmutableList above puts the result of defaultSearchFilters into kotlinx's
    // ImmutableList form before it is wrapped here.
    val searchFiltersState = SearchFiltersUiState(
        items = filters,
    )
    // Six results in a fixed order, with index 1 to 6 matching each item's position, poiDetails
    // null in every item, and one shared coordinate (12.13, 14.15). The two ANY_LOCATION items use
    // entryType ADDRESS and have empty annotation sets; the other four use POI. Among those four,
    // the OpeningTime statuses are Open24Hour, OpenUntil, ClosingAt and ClosedUntil, one each.
    // Every timed status is 19:00, read by LocalTime.parse in ISO HH:mm form, and a malformed
    // string there would throw DateTimeParseException during composition. The last item's title
    // and subtitle are far longer than the others'.
    val testSearchUiState = SearchUIState(
        searchResults = persistentListOf(
            SearchResultItem(
                category = SearchResultCategory.ANY_LOCATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                annotations = setOf(),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            name = null
                        )
                    ),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.ADDRESS,
                    index = 1,
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.CHARGING_STATION,
                title = "Wolfsburg Hbf",
                subtitle = "Bahnhofstraße",
                distance = "250 m",
                annotations = setOf(
                    OpeningTime(
                        status = Open24Hour,
                    ),
                    AvailableChargingSlots(
                        text = "1/2",
                        availabilityStatus = PoiAvailabilityStatus.FREE,
                        style = Style.SIMPLE,
                    ),
                    ChargingPower(
                        text = "22 kW",
                        style = Style.SIMPLE,
                    ),
                    Rating(
                        ratingLabel = "4.3",
                        reviewCount = 15,
                    ),
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            name = null
                        )
                    ),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 2,
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.FUEL_STATION,
                title = "TotalEnergies Tankstelle",
                subtitle = "Chausseestraße 61, 10115 Berlin",
                distance = "250 m",
                annotations = setOf(
                    OpeningTime(
                        status = OpenUntil(
                            time = parse("19:00")
                        )
                    ),
                    Rating(
                        ratingLabel = "4.1",
                        reviewCount = 917,
                    ),
                    FuelPrice(
                        price = "1,75 €",
                        fuelType = "Super 95",
                    ),
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            name = null
                        )
                    ),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 3,
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.RESTAURANT,
                title = "Pizzeria Marienkäfer",
                subtitle = "Marienstraße 18, 10117 Berlin",
                distance = "850 m",
                annotations = setOf(
                    OpeningTime(
                        status = ClosingAt(
                            time = parse("19:00")
                        )
                    ),
                    Rating(
                        ratingLabel = "4.6",
                        reviewCount = 2172,
                    ),
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            name = null
                        )
                    ),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 4,
                ),
            ),
            SearchResultItem(
                category = SearchResultCategory.PARKING_LOT,
                title = "Car park",
                subtitle = "Dorotheenstraße 30, 10117 Berlin",
                distance = "550 m",
                annotations = setOf(
                    OpeningTime(
                        status = ClosedUntil(
                            time = parse("19:00")
                        )
                    ),
                    Rating(
                        ratingLabel = "4.0",
                        reviewCount = 196,
                    ),
                ),
                poiDetails = null,
                fullResult = SearchResponse.Result(
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            name = null
                        )
                    ),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.POI,
                    index = 5,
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
                    coordinates = listOf(
                        SearchCoordinate(
                            latitude = 12.13,
                            longitude = 14.15,
                            type = SearchCoordinate.Type.DEFAULT,
                            name = null
                        )
                    ),
                    tokens = emptyList(),
                    metaTokens = emptyList(),
                    entryFlags = emptySet(),
                    entryType = SearchEntryType.ADDRESS,
                    index = 6,
                ),
            ),


            ),
    )

    // All callbacks are no-ops, so taps change nothing. Passing UIState.Empty leaves destination
    // memory without data, so the destination-memory section is hidden.
    SearchControls(
        uiState = testSearchUiState,
        welteTroUiState = UIState.Empty,
        onSearchQueryChanged = {},
        onFiltersChanged = {},
        onSearchResponseSelected = {},
        onShowOnMapClicked = {},
        onSearchInputFocussed = {},
        onCancelClicked = { },
        onWelteTroItemClicked = {},
        searchResources = theme.resources.searchResources,
        showFilters = true,
        showOnMap = true,
        showWelteTro = false,
        onBrideVioButtonClicked = {},
        searchInputUiState = searchInputState,
        searchFiltersUiState = searchFiltersState
    )
}

/**
 * Renders the variant with no results and filled WelteTro data. Only searchResults,
 * welteTroUiState and showWelteTro differ from GetFakeFullScreenSearch; every other argument is
 * the same, so comparing the two screens isolates those three inputs.
 */
@Composable
@InternalApi
fun GetFakeFullScreenSearchWithWelteTro() {
    // Same theme lookup as in the first variant. The icon lambdas below capture this theme and
    // read its images only when they are invoked.
    val theme = NavTheme
    // Built exactly as in GetFakeFullScreenSearch, so both screens get the same filter list.
    val filters = defaultSearchFilters(
        forEV = true,
        strings = theme.resources.searchResources.strings
    ).toImmutableList()
    // Same query text and empty placeholder as the first variant, so here a non-empty query sits
    // next to an empty result list.
    val searchInputState = SearchInputUiState(
        searchQuery = "Wolfsburg",
        searchPlaceholder = "",
    )
    // Wraps the same filter list, and other SearchFiltersUiState parameters again take their
    // defaults.
    val searchFiltersState = SearchFiltersUiState(
        items = filters,
    )
    // An empty persistentListOf gives zero results, so this screen pairs the query "Wolfsburg"
    // with no matches while the WelteTro data below is filled. Any other SearchUIState parameters
    // take their defaults, as in the first variant.
    val testSearchUiState = SearchUIState(
        searchResults = persistentListOf(),
    )

    // welteTroUiState is wrapped in UIState.Success here, unlike UIState.Empty in the first
    // variant. Favourite keys run from "1" to "4". Only the first is Button.Secondary, titled with
    // addHomeShortcut, and the other three are Button.Primary. The sent and recent lists hold the
    // same two places with identical titles, subtitles and distances, but their keys are Sent(...)
    // and Recent(...), so the identifier type, not the text, tells entries of the two lists apart.
    // Each icon is a lambda, so its image call runs only when the lambda is invoked, not when this
    // data is built.
    SearchControls(
        uiState = testSearchUiState,
        welteTroUiState = UIState.Success(
            SearchWelteTroData(
                favoriteDestinations = persistentListOf(
                    WelteTroComponent.Button.Secondary(
                        key = SearchWelteTroIdentifier.Favorite("1"),
                        title = theme.resources.searchResources.strings.addHomeShortcut,
                        icon = { theme.resources.destinationsResources.images.homeFavouriteIcon() },
                    ),
                    WelteTroComponent.Button.Primary(
                        key = SearchWelteTroIdentifier.Favorite("2"),
                        title = theme.resources.searchResources.strings.workShortcut,
                        icon = { theme.resources.destinationsResources.images.workFavouriteIcon() },
                    ),
                    WelteTroComponent.Button.Primary(
                        key = SearchWelteTroIdentifier.Favorite("3"),
                        title = "Test1",
                        icon = { theme.resources.destinationsResources.images.otherFavouriteIcon() },
                    ),
                    WelteTroComponent.Button.Primary(
                        key = SearchWelteTroIdentifier.Favorite("4"),
                        title = "Test2",
                        icon = { theme.resources.destinationsResources.images.otherFavouriteIcon() },
                    )
                ),
                sentDestinations = persistentListOf(
                    ListItem(
                        key = SearchWelteTroIdentifier.Sent("1"),
                        title = "REWE City",
                        icon = { theme.resources.destinationsResources.images.otherFavouriteIcon() },
                        subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                        distance = "3.7 km",
                    ),
                    ListItem(
                        key = SearchWelteTroIdentifier.Sent("2"),
                        title = "Piazza Rossa",
                        icon = { theme.resources.destinationsResources.images.otherFavouriteIcon() },
                        subtitle = "Rathausstraße 13, 10178 Berlin",
                        distance = "2 km",
                    ),
                ),
                recentDestinations = persistentListOf(
                    ListItem(
                        key = SearchWelteTroIdentifier.Recent("1"),
                        title = "REWE City",
                        icon = { theme.resources.destinationsResources.images.otherFavouriteIcon() },
                        subtitle = "Friedrichstraße 67-70, 10117 Berlin",
                        distance = "3.7 km",
                    ),
                    ListItem(
                        key = SearchWelteTroIdentifier.Recent("2"),
                        title = "Piazza Rossa",
                        icon = { theme.resources.destinationsResources.images.otherFavouriteIcon() },
                        subtitle = "Rathausstraße 13, 10178 Berlin",
                        distance = "2 km",
                    ),
                )
            )
        ),
        onSearchQueryChanged = {},
        onFiltersChanged = {},
        onSearchResponseSelected = {},
        onShowOnMapClicked = {},
        onSearchInputFocussed = {},
        onCancelClicked = { },
        onWelteTroItemClicked = {},
        searchResources = theme.resources.searchResources,
        showFilters = true,
        showOnMap = true,
        showWelteTro = true,
        onBrideVioButtonClicked = {},
        searchInputUiState = searchInputState,
        searchFiltersUiState = searchFiltersState
    )
}
