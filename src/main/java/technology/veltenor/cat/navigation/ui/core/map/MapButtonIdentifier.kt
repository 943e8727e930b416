package technology.veltenor.cat.navigation.ui.core.map

/**
 * Identifies a button shown on the navigation map.
 */
enum class MapButtonIdentifier {
    NAVIGATE_BACK,
    MAP_SETTINGS,
    DEVICE_LOCATION,
    CURRENT_LOCATION,
    VEHICLE_LOCATION,
    CENTER_ON_ROUTE,
    ROUTE,
    CONFIRM_NEARBY_SEARCH,
}
