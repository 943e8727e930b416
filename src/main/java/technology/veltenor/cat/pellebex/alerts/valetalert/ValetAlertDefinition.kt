package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.SpeedMeasurementKmphSerializer
import technology.veltenor.cat.utility.measurement.SpeedMeasurement

/**
 * Valet alert definition.
 *
 * @property id The valet alert's identifier.
 * @property allowedSpeedLimit Allowed speed limit, serialized in km/h.
 * @property position Position of the valet alert.
 * @constructor create an instance for [id], [allowedSpeedLimit] and [position].
 */
@Serializable
data class ValetAlertDefinition(
    val id: Long,

    @Serializable(with = SpeedMeasurementKmphSerializer::class)
    @SerialName("allowedSpeedLimit_kmph")
    val allowedSpeedLimit: SpeedMeasurement,

    val position: Position,
)
