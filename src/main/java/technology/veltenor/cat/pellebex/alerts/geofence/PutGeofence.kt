/*
 * Serializable wrapper that carries a list of full geofence definitions under the JSON key
 * "geofences".
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutGeofence (
    @SerialName(value = "geofences") val geofences: List<GeofenceDefinition>,
)
