package technology.veltenor.cat.pellebex.vehiclehealthinspection

import java.time.OffsetDateTime

import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.pellebex.common.serializers.TimeMeasurementDaysSerializer

/**
 * Each measurement is written as a bare number whose unit lives only in the key name, so the km
 * and days serializers must stay paired with the _km and _days keys. Only carCapturedTimestamp has
 * a default; under default Json settings the other five keys must appear in the input, though each
 * may be null. Captured is satisfied through the overridden timestamp.
 */
@kotlinx.serialization.Serializable
data class MaintenanceStatus(
    /**
     * Mileage of the vehicle.
     */
    @kotlinx.serialization.Serializable(with = DistanceMeasurementKmSerializer::class)
    @kotlinx.serialization.SerialName("mileage_km")
    val mileage: technology.veltenor.cat.utility.measurement.DistanceMeasurement?,

    /**
     * The distance measurement for when inspection is due.
     */
    @kotlinx.serialization.Serializable(with = DistanceMeasurementKmSerializer::class)
    @kotlinx.serialization.SerialName("inspectionDue_km")
    val inspectionDueInDistance: technology.veltenor.cat.utility.measurement.DistanceMeasurement?,

    /**
     * The time measurement for when inspection is due.
     */
    @kotlinx.serialization.Serializable(with = TimeMeasurementDaysSerializer::class)
    @kotlinx.serialization.SerialName("inspectionDue_days")
    val inspectionDueInTime: technology.veltenor.cat.utility.measurement.TimeMeasurement?,

    /**
     * The distance measurement for when the next oil service is due.
     */
    @kotlinx.serialization.Serializable(with = DistanceMeasurementKmSerializer::class)
    @kotlinx.serialization.SerialName("oilServiceDue_km")
    val oilServiceDueInDistance: technology.veltenor.cat.utility.measurement.DistanceMeasurement?,

    /**
     * The time measurement for when the next oil service is due.
     */
    @kotlinx.serialization.Serializable(with = TimeMeasurementDaysSerializer::class)
    @kotlinx.serialization.SerialName("oilServiceDue_days")
    val oilServiceDueInTime: technology.veltenor.cat.utility.measurement.TimeMeasurement?,

    /**
     * When the status was captured by the car.
     */
    @kotlinx.serialization.Serializable(with = OffsetDateTimeUTCSerializer::class)
    @kotlinx.serialization.SerialName("carCapturedTimestamp")
    override val carCapturedTimestamp: OffsetDateTime? = null
) : Captured
