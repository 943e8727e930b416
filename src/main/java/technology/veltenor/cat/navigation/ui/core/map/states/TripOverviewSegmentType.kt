package technology.veltenor.cat.navigation.ui.core.map.states

/**
 * The kind of stop a segment of the trip overview leads to or starts from.
 */
enum class TripOverviewSegmentType {
    CAR_LOCATION,
    WAYPOINT,
    CHARGING,
    DESTINATION,
}
