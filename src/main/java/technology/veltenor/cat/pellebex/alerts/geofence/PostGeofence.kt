/*
 * Serializable wrapper that puts one geofence definition, without an id, under the JSON key
 * "geofence".
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostGeofence (
    @SerialName(value = "geofence") val geofence: GeofenceDefinitionWithoutId,
)
