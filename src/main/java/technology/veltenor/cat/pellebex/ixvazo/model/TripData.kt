package technology.veltenor.cat.pellebex.ixvazo.model

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization5.OffsetDateTimeSerializer2 as OffsetDateTimeSerializer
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
 * Represents the details of a trip.
 *
 * @property id The identifier of the trip.
 * @property averageAuxiliaryConsumption The average auxiliary energy consumption of the trip.
 * @property averageElectricConsumption The average electric energy consumption of the trip.
 * @property averageFuelConsumption The average fuel consumption of the trip.
 * @property averageGasConsumption The average gas consumption of the trip.
 * @property averageRecuperation The average energy recuperation of the trip.
 * @property averageSpeed The average speed of the trip.
 * @property mileage The mileage covered during the trip.
 * @property overallMileage The overall mileage of the vehicle.
 * @property startMileage The mileage at the start of the trip.
 * @property travelTime The travel time of the trip.
 * @property tripEndDate The date and time when the trip ended.
 * @property tripType The type of the trip.
 * @property vehicleType The type of the vehicle.
 * @property totalAuxConsumption The total auxiliary energy consumption of the trip.
 * @property totalElectricConsumption The total electric energy consumption of the trip.
 * @property totalFuelConsumption The total fuel consumption of the trip.
 * @property totalGasConsumption The total gas consumption of the trip.
 */
@Serializable
data class TripData(
    val id: String,
    @SerialName("averageAuxConsumption")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val averageAuxiliaryConsumption: EnergyMeasurement? = null,
    @SerialName("averageElectricConsumption")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val averageElectricConsumption: EnergyMeasurement? = null,
    @SerialName("averageFuelConsumption")
    @Serializable(with = VolumeMeasurementLiterSerializer::class)
    val averageFuelConsumption: VolumeMeasurement? = null,
    @SerialName("averageGasConsumption")
    @Serializable(with = VolumeMeasurementLiterSerializer::class)
    val averageGasConsumption: VolumeMeasurement? = null,
    @SerialName("averageRecuperation")
    @Serializable(with = EnergyMeasurementKwhSerializer::class)
    val averageRecuperation: EnergyMeasurement? = null,
    @SerialName("averageSpeed_kmph")
    @Serializable(with = SpeedMeasurementKmphSerializer::class)
    val averageSpeed: SpeedMeasurement,
    @SerialName("mileage_km")
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val mileage: DistanceMeasurement,
    @SerialName("overallMileage_km")
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val overallMileage: DistanceMeasurement,
    @SerialName("startMileage_km")
    @Serializable(with = DistanceMeasurementKmSerializer::class)
    val startMileage: DistanceMeasurement,
    @SerialName("travelTime")
    @Serializable(with = TimeMeasurementMinutesSerializer::class)
    val travelTime: TimeMeasurement,
    @SerialName("tripEndTimestamp")
    @Serializable(with = OffsetDateTimeSerializer::class)
    val tripEndDate: OffsetDateTime,
    val tripType: TripType,
    val vehicleType: VehicleType,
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
)
