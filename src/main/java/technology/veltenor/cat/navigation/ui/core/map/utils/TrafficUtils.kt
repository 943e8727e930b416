/*
 * Turns a route into map segments coloured by traffic. collectRouteSegments flattens all legs'
 * points in order and marks each point with the highest intensity of any section covering it. It
 * then cuts that sequence into runs of equal intensity. Section indices refer to positions in the
 * flattened list.
 */
package technology.veltenor.cat.navigation.ui.core.map.utils

import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.Section
import technology.veltenor.cat.navigation.ui.core.map.states.PointWithTraffic
import technology.veltenor.cat.navigation.ui.core.map.states.RouteSegment
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng

internal fun collectRouteSegments(route: Route): List<RouteSegment> {
    return route.extractRoutePoints()
        .mergeWithTraffic(route.sections)
        .toRouteSegments()
}

internal fun Route.extractRoutePoints(): List<Coordinate> {
    return legs.flatMap { leg -> leg.points }
}

internal fun List<Coordinate>.mergeWithTraffic(
    sections: List<Section>
): List<PointWithTraffic> {
    val segmentPoints = ArrayList<PointWithTraffic>(size).apply {
        this@mergeWithTraffic.forEach { point ->
            add(PointWithTraffic(point.toLatLng()))
        }
    }

    // Each section's start and end indices are inclusive and must lie inside the point list, or
    // indexing throws.
    sections.forEach { section ->
        (section.startPointIndex..section.endPointIndex).forEach { index ->
            val point = segmentPoints[index]
            val intensity = when (section.magnitudeOfDelay) {
                1, 2 -> TrafficIntensity.MID
                3, 4 -> TrafficIntensity.HIGH
                else -> TrafficIntensity.NONE
            }

            // Only raises intensity, relying on enum order NONE < MID < HIGH, so overlapping
            // sections keep the heaviest; for example, magnitudes 1 and then 3 give HIGH.
            if (point.traffic < intensity) {
                segmentPoints[index] = point.copy(traffic = intensity)
            }
        }
    }

    return segmentPoints
}

internal fun List<PointWithTraffic>.toRouteSegments(): List<RouteSegment> {
    val routeMerged = mutableListOf<RouteSegment>()
    val pointsMerged = mutableListOf<PointWithTraffic>()

    forEach { point ->
        val last = pointsMerged.lastOrNull()
        if (last != null && last.traffic != point.traffic) {

            // Neighbouring segments share their boundary point. Going up, the new point closes the
            // old run in the old colour; going down, the last point opens the new run.
            val goesUp = last.traffic < point.traffic
            if (goesUp) {
                pointsMerged.add(point.copy(traffic = last.traffic))
            }

            val startPoints = pointsMerged.map(PointWithTraffic::latLng)
            routeMerged.add(RouteSegment(last.traffic, startPoints))

            pointsMerged.clear()
            if (!goesUp) {
                pointsMerged.add(last.copy(traffic = point.traffic))
            }
        }

        pointsMerged.add(point)
    }

    // A trailing run of one point is not emitted; for example, NONE, NONE, HIGH yields only the
    // NONE segment.
    if (pointsMerged.size > 1) {
        routeMerged.add(
            RouteSegment(
                pointsMerged.first().traffic,
                pointsMerged.map(PointWithTraffic::latLng)
            )
        )
    }

    pointsMerged.clear()
    return routeMerged.toList()
}
