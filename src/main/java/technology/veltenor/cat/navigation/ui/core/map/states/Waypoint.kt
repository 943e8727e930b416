/*
 * Holds one route waypoint's map position as a LatLng.
 */
package technology.veltenor.cat.navigation.ui.core.map.states

import com.google.android.gms.maps.model.LatLng
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
public data class Waypoint(
    val location: LatLng
)
