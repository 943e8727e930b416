/*
 * Pairs a map coordinate with a traffic intensity, which defaults to NONE when none is given.
 */
package technology.veltenor.cat.navigation.ui.core.map.states

import com.google.android.gms.maps.model.LatLng

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity

@InternalApi
internal data class PointWithTraffic(
    val latLng: LatLng,
    val traffic: TrafficIntensity = TrafficIntensity.NONE,
)
