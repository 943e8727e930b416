package technology.veltenor.cat.navigation.ui.core.map.utils

/**
 * Drawing order of the map's markers: an element with a higher zIndex is drawn on top of one with
 * a lower zIndex. Markers always draw above the route polylines, whatever their zIndex.
 */
enum class MapElement(val zIndex: Float) {
    SEARCH_POI_GENERIC(1f),
    SEARCH_POI_PARKING(2f),
    SEARCH_POI_FUEL_STATION(3f),
    SEARCH_POI_CHARGING_STATION(4f),
    FAVORITE_DESTINATION(5f),
    CHARGING_POI_ON_ROUTE(6f),
    TRAFFIC_POI(7f),
    WAYPOINT(8f),
    START_OR_DESTINATION(9f),
    SELECTED_POI(10f),
    VEHICLE(11f),
}
