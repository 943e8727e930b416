/*
 * Maps a leg payload to a domain Leg, passing the route point to its summary.
 */
package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.RoutePoint

internal fun LegDto.toLeg(routePoint: RoutePoint?): Leg {
    // Missing points become an empty list; null entries are skipped.
    return Leg(
        summary = summary?.toLegSummary(routePoint),
        points = points?.mapNotNull { it?.toCoordinate() } ?: emptyList<Coordinate>(),
    )
}
