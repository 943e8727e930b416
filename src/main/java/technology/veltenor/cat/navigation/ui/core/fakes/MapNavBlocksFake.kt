/*
 * Renders fixed sample versions of the navigation map's building blocks: each top-level composable
 * takes no data, or one optional flag, and draws one piece from NavTheme.navBlocks, the map
 * settings screen, or the full Map fed with hand-built state. The samples that show several detail
 * levels draw one copy per PoiDetailLevel entry inside a single top-aligned Row, so a new enum
 * entry adds a copy without touching them. The two map samples build a MapState from literal
 * coordinates and pass callbacks that do nothing. No state is shared between the functions, and
 * nothing is remembered across recompositions.
 */
@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableSet
import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.presentation.screen.MapSettingsScreen
import technology.veltenor.cat.navigation.presentation.uistate.MapSettingsUiState
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.MapControllerImpl
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.navigation.ui.core.map.components.Map
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingStop
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.RouteSegment
import technology.veltenor.cat.navigation.ui.core.map.states.RouteState
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType
import technology.veltenor.cat.navigation.ui.core.map.states.Waypoint
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

/**
 * Draws one primary charging POI for each PoiDetailLevel entry, placed left to right in the enum's
 * declaration order, all with the same "20min" label.
 */
@InternalApi
@Composable
fun GetFakeChargingPoi_Primary() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Iterating the enum's entries rather than listing levels by hand keeps this row in step
        // with PoiDetailLevel. An enum with no entries would leave the Row empty.
        PoiDetailLevel.entries.forEach { level ->
            NavTheme.navBlocks.ChargingPoi(
                modifier = Modifier,
                detailLevel = level,
                type = ChargingPoiType.CHARGING_PRIMARY,
                text = AnnotatedString("20min")
            )
        }
    }
}

/**
 * Same layout and label as the primary sample; only the type differs, CHARGING_SECONDARY, so the
 * two rows can be compared side by side.
 */
@InternalApi
@Composable
fun GetFakeChargingPoi_Secondary() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PoiDetailLevel.entries.forEach { level ->
            NavTheme.navBlocks.ChargingPoi(
                modifier = Modifier,
                detailLevel = level,
                type = ChargingPoiType.CHARGING_SECONDARY,
                text = AnnotatedString("20min")
            )
        }
    }
}

/**
 * The text and the progress carry the same number, "40%" and Percent(40), so the label matches the
 * progress value drawn with it.
 */
@InternalApi
@Composable
fun GetFakeDestinationPoi_EV() {
    NavTheme.navBlocks.StartDestinationPoi(
        modifier = Modifier,
        type = StartDestinationPoiType.DESTINATION_EV,
        text = AnnotatedString("40%"),
        progress = Percent(40)
    )
}

/**
 * Non-EV destination; text and progress again agree, "26%" with Percent(26).
 */
@InternalApi
@Composable
fun GetFakeDestinationPoi_NONE_EV() {
    NavTheme.navBlocks.StartDestinationPoi(
        modifier = Modifier,
        type = StartDestinationPoiType.DESTINATION_NON_EV,
        text = AnnotatedString("26%"),
        progress = Percent(26)
    )
}

@InternalApi
@Composable
fun GetFakeMapSettings() {
    // All three leading callbacks are no-ops. Traffic is left unchecked, so the unchecked option
    // is shown; this version's state has no "traffic offered" flag, and satellite view is off.
    MapSettingsScreen(
        {},
        {},
        {},
        uiState = MapSettingsUiState(
            isTrafficEnabled = false,
            isSatelliteEnabled = false
        )
    )
}

/**
 * Draws the full Map with one selected route, three charging stops and one waypoint. It is not
 * wrapped in an inspection-mode provider, unlike the search sample.
 */
@InternalApi
@Composable
fun GetFakeNavMapWithRoute() {
    // These two points only feed the camera box. Including both gives latitudes 52.46752 to
    // 52.53481 and longitudes 13.32367 to 13.36415.
    val searchCenter = Coordinate(52.53481, 13.36415)
    val midOfSpot = Coordinate(52.46752, 13.32367)
    // Each charging stop and the waypoint reuse a vertex of the route polyline; for example, the
    // stop at 50.404, 11.773 equals the second point, 50.40400, 11.77300. The whole route is one
    // segment with TrafficIntensity.NONE even though showTraffic is true.
    val mapUiState =
        MapState(
            latLngBounds = LatLngBounds.Builder().also {
                it.include(searchCenter.toLatLng())
                it.include(midOfSpot.toLatLng())
            }.build(),
            startSoC = Percent(80),
            routeStates = persistentListOf(
                RouteState(
                    route = listOf(
                        RouteSegment(
                            traffic = TrafficIntensity.NONE,
                            points = listOf(
                                LatLng(48.81156, 11.48164),
                                LatLng(50.40400, 11.77300),
                                LatLng(51.40402, 12.18248),
                                LatLng(52.42481, 10.74412),
                                LatLng(52.24776, 12.24967),
                                LatLng(52.52104, 13.32261)
                            )
                        )
                    ),
                    chargingStops = listOf(
                        ChargingStop(
                            location = LatLng(50.404, 11.773),
                            chargingTimeInMin = 20
                        ),
                        ChargingStop(
                            location = LatLng(51.40402, 12.18248),
                            chargingTimeInMin = 30
                        ),
                        ChargingStop(
                            location = LatLng(52.24776, 12.24967),
                            chargingTimeInMin = 40
                        )
                    ),
                    waypoints = listOf(
                        Waypoint(
                            location = LatLng(52.42481, 10.74412)
                        )
                    ),
                    isSelected = true
                )
            ),
            mapType = MapType.NORMAL,
            showTraffic = true,
            mapButtons = MapButtonIdentifier.entries.toImmutableSet()
        )
    // The first three arguments are named and the rest are positional, so the order of the lambdas
    // must follow Map's parameter list. The formatter lambda turns 20 into "20min". The controller
    // starts at 48.81156, 11.48164, the first route point.
    Map(
        state = mapUiState,
        searchInAreaState = SearchInAreaState.HIDE,
        paddingValues = PaddingValues(),
        { _, _, _ -> },
        { _, _ -> },
        {},
        {},
        {},
        { "${it}min" },
        MapControllerImpl(Coordinate(48.81156, 11.48164)),
        {},
        {},
        {}
    )
}

/**
 * A null state falls back to HIDE, the same value as the default, so callers may pass null without
 * a branch of their own.
 */
@InternalApi
@Composable
fun GetFakeNavMapWithSearch(state: SearchInAreaState? = SearchInAreaState.HIDE) {
    val searchCenter = Coordinate(52.53481, 13.36415)
    val midOfSpot = Coordinate(52.46752, 13.32367)
    // No route here. The single charging POI at 51.12, 11.12 has an empty id and lies outside
    // the camera box built below.
    val mapUiState =
        MapState(
            latLngBounds = LatLngBounds.Builder().also {
                it.include(searchCenter.toLatLng())
                it.include(midOfSpot.toLatLng())
            }.build(),
            startSoC = Percent(80),
            routeStates = persistentListOf(),
            searchResults = persistentListOf(
                PoiOnMap.ChargingPoi(
                    id = "",
                    position = LatLng(51.120000, 11.120000),
                    isSelected = false,
                    status = PoiAvailabilityStatus.UNKNOWN,
                    availableSlots = "",
                    maxPower = "",
                    providers = emptySet(),
                )
            ),
            mapType = MapType.NORMAL,
            showTraffic = true,
            mapButtons = MapButtonIdentifier.entries.toImmutableSet()
        )
    // While LocalInspectionMode provides true, Map and any composable inside it that reads
    // LocalInspectionMode.current see inspection mode, as in an IDE preview.
    CompositionLocalProvider(
        LocalInspectionMode provides true
    ) {
        // The same argument list as the route sample, except that searchInAreaState comes from the
        // caller and the route list is empty.
        Map(
            state = mapUiState,
            searchInAreaState = state ?: SearchInAreaState.HIDE,
            paddingValues = PaddingValues(),
            { _, _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            { "${it}min" },
            MapControllerImpl(Coordinate(48.81156, 11.48164)),
            {},
            {},
            {}
        )
    }
}

/**
 * With the default false, the button is drawn with showSearchInThisArea off. The label is a fixed
 * English string, not a resource, and clicks do nothing.
 */
@InternalApi
@Composable
fun GetFakeSearchInThisAreaButton(enabled: Boolean = false) {
    NavTheme.navBlocks.SearchInThisAreaButton(
        text = "Search in this area",
        showSearchInThisArea = enabled,
        onSearchInThisAreaClick = {}
    )
}

/**
 * One high-intensity traffic POI per PoiDetailLevel entry, in a top-aligned Row; no text is
 * passed, unlike the charging samples.
 */
@InternalApi
@Composable
fun GetFakeTrafficPoiHigh() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PoiDetailLevel.entries.forEach { level ->
            NavTheme.navBlocks.TrafficPoi(
                modifier = Modifier,
                intensity = TrafficIntensity.HIGH,
                detailLevel = level
            )
        }
    }
}

/**
 * Identical to the high-traffic row except for TrafficIntensity.MID.
 */
@InternalApi
@Composable
fun GetFakeTrafficPoiMid() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PoiDetailLevel.entries.forEach { level ->
            NavTheme.navBlocks.TrafficPoi(
                modifier = Modifier,
                intensity = TrafficIntensity.MID,
                detailLevel = level
            )
        }
    }
}

/**
 * Draws a single waypoint marker with the fixed index 3.
 */
@InternalApi
@Composable
fun GetFakeWaypointPoi() {
    NavTheme.navBlocks.WaypointPoi(
        modifier = Modifier,
        waypointIndex = 3
    )
}

/**
 * EV start marker with matching text and progress, "40%" and Percent(40).
 */
@InternalApi
@Composable
fun GetFakeStartPoi_EV() {
    NavTheme.navBlocks.StartDestinationPoi(
        modifier = Modifier,
        type = StartDestinationPoiType.START_EV,
        text = AnnotatedString("40%"),
        progress = Percent(40)
    )
}

/**
 * Non-EV start marker with the same 40 values as the EV start, so only the type differs between
 * them.
 */
@InternalApi
@Composable
fun GetFakeStartPoi_NONE_EV() {
    NavTheme.navBlocks.StartDestinationPoi(
        modifier = Modifier,
        type = StartDestinationPoiType.START_NON_EV,
        text = AnnotatedString("40%"),
        progress = Percent(40)
    )
}

/**
 * All SearchPoi samples pass their first four arguments by position: detail level FULL, Modifier,
 * a label (null here), then the category. This one is the only sample with both a specific
 * category and selected set to true.
 */
@InternalApi
@Composable
fun GetFakeSearchPoi_Restaurant_selected() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.RESTAURANT,
        index = 0,
        selected = true
    )
}

/**
 * Unselected ANY_LOCATION marker at index 0; the selected variant below differs only in the
 * selected flag.
 */
@InternalApi
@Composable
fun GetFakeSearchPoi() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.ANY_LOCATION,
        index = 0,
        selected = false
    )
}

@InternalApi
@Composable
fun GetFakeSearchPoiSelected() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.ANY_LOCATION,
        index = 0,
        selected = true
    )
}

/**
 * Same as the plain ANY_LOCATION sample but with index 5 instead of 0.
 */
@InternalApi
@Composable
fun GetFakeSearchPoi_Cluster() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.ANY_LOCATION,
        index = 5,
        selected = false
    )
}

/**
 * Index 11, past 9; everything else matches the index 5 sample.
 */
@InternalApi
@Composable
fun GetFakeSearchPoi_Cluster9Plus() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.ANY_LOCATION,
        index = 11,
        selected = false
    )
}

@InternalApi
@Composable
fun GetFakeSearchPoi_ParkingGarage() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.PARKING_GARAGE,
        index = 0,
        selected = false
    )
}

@InternalApi
@Composable
fun GetFakeSearchPoi_ParkingLot() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.PARKING_LOT,
        index = 0,
        selected = false
    )
}

/**
 * In this file, only this sample and the dealer sample pass a non-null label in the third
 * position.
 */
@InternalApi
@Composable
fun GetFakeSearchPoi_carWash() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        "Car wash",
        SearchResultCategory.CAR_WASH,
        index = 0,
        selected = false
    )
}

@InternalApi
@Composable
fun GetFakeSearchPoi_dealer() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        "Dealer",
        SearchResultCategory.DEALER,
        index = 0,
        selected = false
    )
}

/**
 * The function name says petrol station while the category passed is FUEL_STATION; the label is
 * null.
 */
@InternalApi
@Composable
fun GetFakeSearchPoi_petrolStation() {
    NavTheme.navBlocks.SearchPoi(
        PoiDetailLevel.FULL,
        Modifier,
        null,
        SearchResultCategory.FUEL_STATION,
        index = 0,
        selected = false
    )
}
