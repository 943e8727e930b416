/*
 * Converts route, search and vehicle data into what the map UI draws: charging stops and waypoints
 * from route legs, route endpoints, conversions between domain Coordinate and LatLng, bounds built
 * from coordinates, a vehicle title, and a POI detail level chosen from the zoom.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.routing.domain.RoutesData
import technology.veltenor.cat.navigation.routing.domain.VehicleInformation
import technology.veltenor.cat.navigation.search.model.SearchCoordinate
import technology.veltenor.cat.navigation.ui.core.map.states.ChargingStop
import technology.veltenor.cat.navigation.ui.core.map.states.Waypoint
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel

/**
 * Gives one stop at the final point of each leg except the last. Legs with no summary, no charging
 * information or no points are skipped. Minutes use whole-number division, so 150 seconds gives 2,
 * and missing seconds give 0.
 */
internal fun collectChargingStops(route: Route): List<ChargingStop> = buildList {
    route.legs.forEachIndexed { index, leg ->
        if (index < route.legs.size - 1) {
            val charging = leg.summary
                ?.chargingInformationAtEndOfLeg
                ?: return@forEachIndexed

            if (leg.points.lastOrNull() != null) {
                val chargingStop = ChargingStop(
                    location = leg.points.lastOrNull()?.toLatLng() ?: return@forEachIndexed,
                    chargingTimeInMin = charging.chargingTimeInSeconds?.div(60) ?: 0,
                )

                add(chargingStop)
            }
        }
    }
}

/**
 * Adds a waypoint at the last point of each leg except the final one, but only for legs whose
 * summary has no charging information. A route with fewer than two legs gives an empty range (one
 * leg gives 0..-1), so the result is empty.
 */
internal fun collectWaypoints(route: Route?): List<Waypoint> {
    if (route == null) return emptyList()

    return buildList {
        (0 .. (route.legs.size - 2)).forEach { i ->
            val waypoint = route.legs[i].summary?.chargingInformationAtEndOfLeg
                ?: route.legs[i].points.lastOrNull()?.let { point ->
                    add(
                        Waypoint(
                            location = point.toLatLng(),
                        ),
                    )
                }
        }
    }
}

/**
 * Takes the last point of the last leg of the last route, or null if any of those lists is empty.
 */
internal fun getDestination(routesData: RoutesData): LatLng? {
    return routesData.routes.lastOrNull()
        ?.legs?.lastOrNull()
        ?.points?.lastOrNull()
        ?.let { LatLng(it.latitude, it.longitude) }
}

/**
 * Mirrors getDestination from the front: first route, first leg, first point.
 */
internal fun getDeviceLocation(routesData: RoutesData): LatLng? {
    return routesData.routes.firstOrNull()
        ?.legs?.firstOrNull()
        ?.points?.firstOrNull()
        ?.let { LatLng(it.latitude, it.longitude) }
}

/**
 * Returns the same builder so the call can chain, as toLatLngBounds does with build().
 */
internal fun LatLngBounds.Builder.includeAll(points: List<LatLng>): LatLngBounds.Builder {
    points.forEach { point ->
        include(point)
    }
    return this
}

internal fun LatLng.toCoordinate(): Coordinate =
    Coordinate(this.latitude, this.longitude)

internal fun Coordinate.toLatLng(): LatLng =
    LatLng(this.latitude, this.longitude)

/**
 * An empty collection leaves the builder with no points, and LatLngBounds.Builder.build() throws
 * IllegalStateException in that case.
 */
internal fun Collection<Coordinate>.toLatLngBounds(): LatLngBounds =
    LatLngBounds.Builder().includeAll(map { it.toLatLng() }).build()

internal fun VehicleInformation.toVehicleTitle(): String =
    "My $oem $vehicleName"

internal fun SearchCoordinate.toLatLng() = LatLng(latitude, longitude)

/**
 * Each bound is an exclusive upper limit, so a zoom of 12.0 gives ICON and 13.9 gives BRIEF.
 */
internal fun PoiDetailLevel.Companion.forSearchPoiZoom(zoom: Float): PoiDetailLevel = when {
    zoom < 12F -> PoiDetailLevel.MINIMAL
    zoom < 13F -> PoiDetailLevel.ICON
    zoom < 14F -> PoiDetailLevel.BRIEF
    else -> PoiDetailLevel.FULL
}

internal fun PoiDetailLevel.Companion.forVehiclePoiZoom(zoom: Float): PoiDetailLevel = when {
    zoom < 12F -> PoiDetailLevel.ICON
    else -> PoiDetailLevel.FULL
}

internal fun PoiDetailLevel.Companion.forRouteTrafficPoiZoom(zoom: Float): PoiDetailLevel = when {
    zoom < 11F -> PoiDetailLevel.MINIMAL
    else -> PoiDetailLevel.FULL
}

/**
 * Charging POIs switch to FULL at zoom 10, one level earlier than traffic POIs at 11.
 */
internal fun PoiDetailLevel.Companion.forRouteChargingPoiZoom(zoom: Float): PoiDetailLevel = when {
    zoom < 10F -> PoiDetailLevel.MINIMAL
    else -> PoiDetailLevel.FULL
}
