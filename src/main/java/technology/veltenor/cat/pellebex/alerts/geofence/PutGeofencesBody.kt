/*
 * Internal request body holding a list of geofence definitions; its serial name and toString both
 * use the short name Put.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.alerts.geofence.Put")
internal data class PutGeofencesBody(
    val geofences: List<GeofenceDefinition>,
) {
    override fun toString(): String = "Put(geofences=$geofences)"
}
