/*
 * Holds one capture's remaining-range readings per energy type as a kotlinx.serialization data
 * class. Each nullable distance field is encoded through DistanceMeasurementKmSerializer, and the
 * capture timestamp implements Captured.
 */
package technology.veltenor.cat.pellebex.measurements

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import java.time.OffsetDateTime

/**
 * Only totalRange has a custom serial key, totalRange_km; the other fields keep their property
 * names. The range fields have no defaults, so decoding needs each key present (null allowed)
 * unless the Json configuration relaxes that. carCapturedTimestamp may be absent, in which case it
 * stays null.
 */
@Serializable
data class RangeMeasurements(
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val adBlueRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val cngRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val dieselRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val electricRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val gasRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val gasolineRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val lpgRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val petrolRange: DistanceMeasurement?,
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    @SerialName("totalRange_km")
    val totalRange: DistanceMeasurement?,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured
