/*
 * Holds everything the trip editing screen shows: the waypoint titles, the chosen arrive or depart
 * time, formatted route summary strings, traffic level, and flags for the time editor and the
 * stopover limit warning.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.routing.domain.RoutingTime
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity

/**
 * Every field has a default, so EditTripUiState() builds a blank state whose routingTime departs
 * at the moment of construction.
 */
@InternalApi
data class EditTripUiState(
    val stopovers: MutableList<Stopover> = mutableListOf(),
    val routingTime: RoutingTime = RoutingTime.DepartAt(LocalDateTime.now()),

    val formattedRoutingTime: String = "",
    val travelTime: String? = null,
    val travelDistance: String? = null,
    val arrivalTime: String? = null,

    val trafficIntensity: TrafficIntensity = TrafficIntensity.NOT_AVAILABLE,

    val showEditTimeView: Boolean = false,

    val showStopoverLimitReachedWarning: Boolean = false,
    val stopoverLimit: Int = 0,
    val hasAddStopoverFeature: Boolean = true,
)
