package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.alerts.Schedule
import technology.veltenor.cat.pellebex.common.serializers.SpeedMeasurementKmphSerializer
import technology.veltenor.cat.utility.measurement.SpeedMeasurement

/**
 * A speed alert definition used when creating a new speed alert.
 *
 * @param alertName The name of the speed alert.
 * @param allowedSpeedLimit The allowed speed limit, serialized in km/h.
 * @param enabled Whether or not the speed alert is enabled.
 * @param schedule The schedule for this speed alert.
 */
@Serializable
data class SpeedAlertDefinitionWithoutId (
    val alertName: String,
    @SerialName("allowedSpeedLimit_kmph")
    @Serializable(with = SpeedMeasurementKmphSerializer::class) val allowedSpeedLimit: SpeedMeasurement,
    val enabled: Boolean,
    val schedule: Schedule?
)
