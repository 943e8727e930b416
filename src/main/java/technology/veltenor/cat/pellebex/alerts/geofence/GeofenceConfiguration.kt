package technology.veltenor.cat.pellebex.alerts.geofence

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * Geofence limits and definitions of a vehicle.
 */
@Serializable
data class GeofenceConfiguration(
    val maxDefinitions: Int?,
    val maxActiveDefinitions: Int?,
    @SerialName("geofences") val geofenceDefinitions: List<GeofenceDefinition> = listOf(),
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null
): Captured
