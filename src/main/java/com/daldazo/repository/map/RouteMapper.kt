/*
 * Converts one route response from the route service into the domain Route, as called for each
 * route by MapRepositoryImpl.fetchRoute.
 */
package com.daldazo.repository.map

import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.route.KeyValue
import com.daldazo.domain.models.route.Leg
import com.daldazo.domain.models.route.OverviewPolyline
import com.daldazo.domain.models.route.Route
import com.daldazo.service.http.route.RouteResponse

internal class RouteMapper {
    /**
     * Bounds, distance, duration and polyline are copied field by field, and the whole response
     * becomes a single Leg. The leg's text fields hold the unit names, not formatted values, and
     * duration is narrowed with toInt.
     */
    fun map(source: RouteResponse): Route =
        Route(
            bounds =
                Bounds(
                    northEast = source.northEastBound.run { Coordinates(latitude, longitude) },
                    southWest = source.southWestBound.run { Coordinates(latitude, longitude) },
                ),
            legs =
                listOf(
                    Leg(
                        distance = source.distance.run { KeyValue(text = distanceUnit, value = value) },
                        duration = source.duration.run { KeyValue(text = timeUnit, value = value.toInt()) },
                    ),
                ),
            overviewPolyline =
                source.encodedPolylinePoints.run {
                    // The polyline string is kept in its encoded form.
                    OverviewPolyline(points = this)
                },
        )
}
