/*
 * Holds a stop along a route as a map position plus the charging time there in minutes.
 */
package technology.veltenor.cat.navigation.ui.core.map.states

import com.google.android.gms.maps.model.LatLng

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class ChargingStop(
    val location: LatLng,
    val chargingTimeInMin: Int,
)
