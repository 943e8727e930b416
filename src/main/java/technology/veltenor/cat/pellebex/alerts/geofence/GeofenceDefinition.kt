package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.alerts.Area
import technology.veltenor.cat.pellebex.alerts.Schedule

/**
 * Definition of a geofence alert.
 *
 * @property alertName String
 * @property area [Area]
 * @property enabled Boolean
 * @property id String
 * @property schedule [Schedule], or null
 * @property zone [Zone]
 */
@Serializable
data class GeofenceDefinition internal constructor(
    val alertName: String,
    val area: Area,
    val enabled: Boolean,
    val id: String,
    val schedule: Schedule?,
    val zone: Zone,
)
