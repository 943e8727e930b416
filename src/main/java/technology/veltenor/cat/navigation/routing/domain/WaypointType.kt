package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.Serializable

/**
 * The kind of a waypoint sent with a routing request: an address stopover or a charging park.
 */
@Serializable
enum class WaypointType {
    STOPOVER,
    CHARGING_WAYPOINT,
}
