package technology.veltenor.cat.navigation.ui.core.map.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.navigation.domain.routing.Percent
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.map.states.StartDestinationPoiType
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel

/*
 * Marker contents of the navigation map. Each one draws its POI through the themed navigation
 * composables (NavTheme.navBlocks), so the look comes from the brand implementation.
 */

@Composable
internal fun ChargingPoiMapMarker(poi: PoiOnMap.ChargingPoi, detailLevel: PoiDetailLevel) {
    NavTheme.navBlocks.CpoiOnSearchMap(
        detailLevel,
        poi.status,
        poi.availableSlots,
        poi.maxPower,
        poi.isSelected,
        poi.providers,
    )
}

@Composable
internal fun FuelStationPoiMapMarker(poi: PoiOnMap.FuelStationPoi, detailLevel: PoiDetailLevel) {
    NavTheme.navBlocks.FuelStationPoiOnSearchMap(
        detailLevel,
        poi.freeStatus,
        poi.fuelHourlyPrice,
        poi.isSelected,
    )
}

@Composable
internal fun ParkingPoiMapMarker(poi: PoiOnMap.ParkingPoi, detailLevel: PoiDetailLevel) {
    NavTheme.navBlocks.ParkingPoiOnSearchMap(
        detailLevel,
        poi.status,
        poi.availableParkingSpaces,
        poi.isSelected,
    )
}

@Composable
internal fun FavoriteDestinationPoiMapMarker(poi: PoiOnMap.FavoritePoi) {
    NavTheme.navBlocks.FavoriteDestinationPoi(Modifier, poi.type, poi.isSelected)
}

/**
 * A single search result (not a cluster, so its number is 0), with its name and category.
 */
@Composable
internal fun SearchPois(searchPoi: PoiOnMap.SearchPoi, detailLevel: PoiDetailLevel) {
    NavTheme.navBlocks.SearchPoi(
        detailLevel,
        Modifier,
        searchPoi.name,
        searchPoi.category,
        0,
        searchPoi.isSelected,
    )
}

/**
 * The start or destination of the route; electric vehicles show their state of charge there.
 */
@Composable
internal fun StartOrDestinationMarker(
    batterySoC: Percent?,
    engineType: VehicleEngineType,
    startMarker: Boolean,
) {
    val isElectric = engineType != VehicleEngineType.ICE
    val type = when {
        startMarker && isElectric -> StartDestinationPoiType.START_EV
        startMarker -> StartDestinationPoiType.START_NON_EV
        isElectric -> StartDestinationPoiType.DESTINATION_EV
        else -> StartDestinationPoiType.DESTINATION_NON_EV
    }
    NavTheme.navBlocks.StartDestinationPoi(
        Modifier,
        type,
        AnnotatedString(batterySoC?.let { "${it.value}%" } ?: ""),
        batterySoC,
    )
}

/**
 * A waypoint of the route; [number] counts from 1 in route order.
 */
@Composable
internal fun WaypointMarker(number: Int) {
    NavTheme.navBlocks.WaypointPoi(Modifier, number)
}

@Composable
internal fun VehicleContent(poiDetailLevel: PoiDetailLevel, vehicle: PoiOnMap.VehiclePoi) {
    NavTheme.navBlocks.VehiclePoi(poiDetailLevel, vehicle.name, vehicle.isSelected)
}
