/*
 * Internal request body holding one id-less geofence definition; its serial name and toString both
 * use the short name Post.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.alerts.geofence.Post")
internal data class PostGeofenceBody(
    val geofence: GeofenceDefinitionWithoutId,
) {
    override fun toString(): String = "Post(geofence=$geofence)"
}
