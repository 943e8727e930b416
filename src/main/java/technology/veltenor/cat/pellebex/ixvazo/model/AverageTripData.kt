/*
 * Holds one trip summary that is read and written with kotlinx.serialization. Each field carries a
 * unit in its JSON key, and a per-field serializer converts between a plain number in that unit
 * and a typed measurement. Average speed, distance, driving time and vehicle type are required.
 * The consumption figures and the date default to null, so they may be missing from the input.
 */
package technology.veltenor.cat.pellebex.ixvazo.model

import app.serialization5.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.EnergyMeasurementKwhSerializer
import technology.veltenor.cat.pellebex.common.serializers.SpeedMeasurementKmphSerializer
import technology.veltenor.cat.pellebex.common.serializers.TimeMeasurementMinutesSerializer
import technology.veltenor.cat.pellebex.common.serializers.VolumeMeasurementLiterSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.EnergyMeasurement
import technology.veltenor.cat.utility.measurement.SpeedMeasurement
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.VolumeMeasurement

/**
 * Each unit serializer must match the suffix in its key: kwh for energy, L for volume, km for
 * distance, min for time and kmh for speed. Otherwise the numbers are read in the wrong unit.
 * Changing a key or a serializer changes the wire format. The date and vehicleType fields have no
 * SerialName, so their property names are their keys. If any of the four required keys is absent,
 * decoding fails with an exception. An optional key that is absent decodes to null.
 */
@Serializable
data class AverageTripData(
    @SerialName("averageAuxConsumption_kwh")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val averageAuxConsumption: EnergyMeasurement? = null,
    @SerialName("averageDrivingSpeed_kmh")
    @Serializable(with = SpeedMeasurementKmphSerializer::class)
    val averageDrivingSpeed: SpeedMeasurement,
    @SerialName("averageElectricConsumption_kwh")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val averageElectricConsumption: EnergyMeasurement? = null,
    @SerialName("averageFuelConsumption_L")
    @Serializable(with = VolumeMeasurementLiterSerializer::class)
    val averageFuelConsumption: VolumeMeasurement? = null,
    @SerialName("averageGasConsumption_L")
    @Serializable(with = VolumeMeasurementLiterSerializer::class)
    val averageGasConsumption: VolumeMeasurement? = null,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate? = null,
    @SerialName("distanceDriven_km")
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val distanceDriven: DistanceMeasurement,
    @SerialName("drivingTime_min")
    @Serializable(with = TimeMeasurementMinutesSerializer::class)
    val drivingTimeMin: TimeMeasurement,
    @SerialName("totalAuxConsumption_kwh")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val totalAuxConsumption: EnergyMeasurement? = null,
    @SerialName("totalElectricConsumption_kwh")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val totalElectricConsumption: EnergyMeasurement? = null,
    @SerialName("totalFuelConsumption_L")
    @Serializable(with = VolumeMeasurementLiterSerializer::class)
    val totalFuelConsumption: VolumeMeasurement? = null,
    @SerialName("totalGasConsumption_L")
    @Serializable(with = VolumeMeasurementLiterSerializer::class)
    val totalGasConsumption: VolumeMeasurement? = null,
    val vehicleType: VehicleType
)
