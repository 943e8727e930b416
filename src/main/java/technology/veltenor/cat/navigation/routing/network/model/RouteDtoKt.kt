/*
 * Builds a domain Route from a route payload, matching each leg to the query point at its end and
 * filtering incomplete sections.
 */
package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.domain.routing.Section
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

internal fun RouteDto.toRoute(isSelected: Boolean, routingQuery: RoutingQuery): Route {
    return Route(
        summary = routingQuery.startPoint?.let { startPoint -> summary?.toRouteSummary(startPoint) },
        legs = legs.orEmpty().mapIndexed { legIndex, leg ->
            val nextPoint: RoutePoint? = when (legIndex) {
                // The last leg ends at the destination; others take the stopover at the summary's
                // original waypoint index, or null when absent or out of range.
                legs.orEmpty().lastIndex -> routingQuery.destinationPoint
                else -> leg?.summary?.originalWaypointIndexAtEndOfLeg?.let { routingQuery.stopovers.getOrNull(it) }
            }
            leg?.toLeg(nextPoint)
        }.filterNotNull<Leg>(),
        sections = sections.orEmpty().mapNotNull<SectionDto?, Section> {
            when {
                // Sections lacking a start or end point index are dropped rather than converted.
                it?.startPointIndex == null || it.endPointIndex == null -> null
                else -> it.toSection()
            }
        },
        isSelected = isSelected,
    )
}
