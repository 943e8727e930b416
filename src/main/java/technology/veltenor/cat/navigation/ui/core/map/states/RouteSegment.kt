/*
 * Groups the coordinates of a stretch of route under one traffic intensity, which defaults to
 * NOT_AVAILABLE when none is given.
 */
package technology.veltenor.cat.navigation.ui.core.map.states

import com.google.android.gms.maps.model.LatLng

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity

@InternalApi
data class RouteSegment(
    val traffic: TrafficIntensity = TrafficIntensity.NOT_AVAILABLE,
    val points: List<LatLng>,
)
