package technology.veltenor.cat.navigation.ui.core.map.states

/**
 * The marker of the start or destination of a route, for electric or other vehicles.
 */
enum class StartDestinationPoiType {
    START_EV,
    START_NON_EV,
    DESTINATION_EV,
    DESTINATION_NON_EV,
}
