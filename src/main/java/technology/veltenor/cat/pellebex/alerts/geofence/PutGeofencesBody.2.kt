package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.Serializable

@Serializable
internal data class PutGeofencesBody(val geofences: List<GeofenceDefinition>) {
    /**
     * Log output reads Put(...). The serialized field name stays geofences.
     */
    override fun toString(): String = "Put(geofences=$geofences)"
}
