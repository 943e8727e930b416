/*
 * Decodes a vehicle's speed alert limits, definitions and capture time, which are read in UTC
 * through OffsetDateTimeUTCSerializer.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * Both limits lack defaults, so decoding fails without them. Absent definitions become an empty
 * list, and an absent timestamp becomes null.
 */
@Serializable
data class SpeedAlertConfiguration(
    val maxDefinitions: Int,
    val maxActiveDefinitions: Int,
    @SerialName("speedAlerts")
    val speedAlertDefinitions: List<SpeedAlertDefinition> = emptyList(),
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null
) : Captured
