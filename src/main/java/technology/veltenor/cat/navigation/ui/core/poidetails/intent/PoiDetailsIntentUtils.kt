/*
 * Helpers that turn route options and trip segments into query parameters for a directions URL.
 * Each returns an empty string when there is nothing to add, so callers can append the result
 * without checking it.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails.intent

import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.SegmentState

fun createAvoidString(routeOptions: RouteOptions?): String {
    val avoidOptions = buildList {
        // A null routeOptions adds nothing. The order is fixed, so avoiding ferries and tolls
        // gives "&avoid=ferries,tolls".
        if (routeOptions?.avoidFerries == true) add("ferries")
        if (routeOptions?.avoidHighways == true) add("highways")
        if (routeOptions?.avoidTollways == true) add("tolls")
    }
    return when {
        avoidOptions.isNotEmpty() -> avoidOptions.joinToString(prefix = "&avoid=", separator = ",")
        else -> ""
    }
}

fun createWaypointString(segments: List<SegmentState>): String {
    val waypointBuilder = StringBuilder()

    // Only waypoint and charging stops that have a coordinate count, taken in list order. Two
    // stops at (1.0,2.0) and (3.0,4.0) give "&waypoints=1.0,2.0|3.0,4.0".
    segments.forEach { segmentState ->
        if ((segmentState is SegmentState.WaypointLocationState || segmentState is SegmentState.ChargingLocationState) &&
            segmentState.coordinate != null
        ) {
            if (waypointBuilder.isNotEmpty()) {
                waypointBuilder.append("|")
            }
            val waypointLatitude = segmentState.coordinate?.latitude.toString()
            val waypointLongitude = segmentState.coordinate?.longitude.toString()
            waypointBuilder.append("$waypointLatitude,$waypointLongitude")
        }
    }

    if (waypointBuilder.isNotEmpty()) {
        waypointBuilder.insert(0, "&waypoints=")
    }

    return waypointBuilder.toString()
}
