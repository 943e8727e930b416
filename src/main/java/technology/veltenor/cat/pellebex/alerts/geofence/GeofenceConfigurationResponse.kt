package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.Serializable

/**
 * Geofence configuration response.
 *
 * @property data [GeofenceConfiguration]
 */
@Serializable
internal data class GeofenceConfigurationResponse(
    val data: GeofenceConfiguration,
)
