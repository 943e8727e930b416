package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.Serializable

@Serializable
internal data class PostGeofenceBody(val geofence: GeofenceDefinitionWithoutId) {
    /**
     * Log output reads Post(...), and the nested geofence prints through its own toString.
     */
    override fun toString(): String = "Post(geofence=$geofence)"
}
