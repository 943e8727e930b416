package technology.veltenor.cat.pellebex.alerts.valetalert

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * One entry of the valet alert history: a speed or zone violation and when it happened.
 */
@Serializable
data class ValetAlertViolation(
    val id: String,
    val action: Action? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    val timestamp: OffsetDateTime? = null,
) {
    @Serializable
    enum class Action { start_exceeding, end_exceeding, enter_greenzone, exit_greenzone, enter_redzone, exit_redzone }
}
