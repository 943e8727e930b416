/*
 * Describes a routing waypoint for network serialization. @SerialName fixes the JSON keys, so
 * coordinate is sent as "waypoint" and type as "waypointType".
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.ChargingParkId
import technology.veltenor.cat.navigation.routing.domain.WaypointType

/**
 * Each field defaults to null, so a waypoint can carry any subset of these values.
 */
@Serializable
internal data class WaypointDto(
    @SerialName("chargingParkID")
    val chargingParkID: ChargingParkId? = null,
    @SerialName("waypoint")
    val coordinate: CoordinateDto? = null,
    @SerialName("waypointType")
    val type: WaypointType? = null,
    @SerialName("pauseTimeInSeconds")
    val pauseTimeInSeconds: Int? = null,
)
