package technology.veltenor.cat.pellebex.alerts.speedalert

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * One entry of the speed alert history: when the speed limit began or stopped being exceeded.
 */
@Serializable
data class SpeedAlertViolation(
    val id: String,
    val action: Action? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime? = null,
) {
    @Serializable
    enum class Action { start_exceeding, end_exceeding }
}
