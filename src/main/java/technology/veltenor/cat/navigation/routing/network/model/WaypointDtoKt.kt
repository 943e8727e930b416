/*
 * Converts domain route points into network waypoints. JvmName fixes the Java-visible class name
 * for these top-level functions.
 */
@file:JvmName("WaypointDtoKt")

package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.routing.domain.WaypointType

/**
 * Addresses become stopovers that carry only a coordinate. Charging parks become charging
 * waypoints that also carry their park id and pause time.
 */
internal fun RoutePoint.toWaypointDto(): WaypointDto = when (this) {
    is RoutePoint.Address -> WaypointDto(
        coordinate = coordinate.toCoordinateDto(),
        type = WaypointType.STOPOVER,
    )

    is RoutePoint.ChargingPark ->
        WaypointDto(
            coordinate = coordinate.toCoordinateDto(),
            type = WaypointType.CHARGING_WAYPOINT,
            chargingParkID = id,
            pauseTimeInSeconds = pauseTimeInSeconds,
        )
}
