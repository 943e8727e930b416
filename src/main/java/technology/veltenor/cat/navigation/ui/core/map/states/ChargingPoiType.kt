package technology.veltenor.cat.navigation.ui.core.map.states

/**
 * How a charging stop is drawn on the route: as a primary or a secondary charging stop.
 */
enum class ChargingPoiType {
    CHARGING_PRIMARY,
    CHARGING_SECONDARY,
}
