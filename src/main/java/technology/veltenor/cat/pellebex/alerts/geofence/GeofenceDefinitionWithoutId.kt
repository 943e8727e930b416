package technology.veltenor.cat.pellebex.alerts.geofence

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.alerts.Area
import technology.veltenor.cat.pellebex.alerts.Schedule

/**
 * A geofence definition not yet assigned a geofence id.
 *
 * @param area The area.
 * @param enabled Whether the geofence is enabled.
 * @param schedule An optional schedule.
 * @param zone The kind of zone.
 */
@Serializable
data class GeofenceDefinitionWithoutId(
    val alertName: String,
    val area: Area,
    val enabled: Boolean,
    val schedule: Schedule?,
    val zone: Zone
)
