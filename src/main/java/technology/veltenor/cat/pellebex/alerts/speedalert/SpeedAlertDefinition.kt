/*
 * Describes one speed alert for kotlinx.serialization. The speed limit is a SpeedMeasurement, not
 * a plain number.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.alerts.Schedule
import technology.veltenor.cat.pellebex.common.serializers.SpeedMeasurementKmphSerializer
import technology.veltenor.cat.utility.measurement.SpeedMeasurement

/**
 * The limit is read and written under the JSON key allowedSpeedLimit_kmph through
 * SpeedMeasurementKmphSerializer, and schedule is allowed to hold null.
 */
@Serializable
data class SpeedAlertDefinition(
    val alertName: String,
    @SerialName("allowedSpeedLimit_kmph")
    @Serializable(with = SpeedMeasurementKmphSerializer::class)
    val allowedSpeedLimit: SpeedMeasurement,
    val enabled: Boolean,
    val id: Long,
    val schedule: Schedule?
)
