/*
 * Holds one odometer reading and the time it was captured, both optional, as a
 * kotlinx-serializable record that implements Captured.
 */
package technology.veltenor.cat.pellebex.measurements

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import java.time.OffsetDateTime

/**
 * The odometer has no default, so callers must pass it, even as null; a missing timestamp defaults
 * to null.
 */
@Serializable
data class OdometerMeasurement(
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val odometer: DistanceMeasurement?,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null
) : Captured
