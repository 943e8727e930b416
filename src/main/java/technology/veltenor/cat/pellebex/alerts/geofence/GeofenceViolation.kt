package technology.veltenor.cat.pellebex.alerts.geofence

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * One entry of the geofence history: which zone was entered or left, and when.
 */
@Serializable
data class GeofenceViolation(
    val id: String,
    val action: Action? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime? = null,
) {
    @Serializable
    enum class Action { enter_greenzone, exit_greenzone, enter_redzone, exit_redzone }
}
