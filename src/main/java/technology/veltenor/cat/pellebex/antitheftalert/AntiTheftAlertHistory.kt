/*
 * Holds one anti-theft alert history entry for kotlinx serialization, with the JSON keys "action"
 * and "timestamp" mapped onto reason and timeStamp.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The id is nullable, so an entry can come without one.
 */
@Serializable
data class AntiTheftAlertHistory(
    val id: String?,
    @SerialName("action")
    val reason: AntiTheftAlertReason,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    @SerialName("timestamp")
    val timeStamp: OffsetDateTime
)
