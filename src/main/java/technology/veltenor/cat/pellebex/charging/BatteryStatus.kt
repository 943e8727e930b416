/*
 * Holds one battery reading decoded with kotlinx.serialization. Its JSON keys carry unit suffixes,
 * and custom serializers turn kilometres and Kelvin into measurement objects and the capture time
 * into an OffsetDateTime in UTC. Implementing Captured exposes carCapturedTimestamp, which is read
 * from the key of the same name.
 */
package technology.veltenor.cat.pellebex.charging

import java.time.OffsetDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementKmSerializer
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.veltenor.cat.pellebex.common.serializers.TemperatureMeasurementKelvinSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement
import technology.veltenor.cat.utility.measurement.TemperatureMeasurement

/**
 * With a default Json setup, the three properties without defaults must appear in the input even
 * when null, while temperature and the timestamp may be left out.
 */
@Serializable
data class BatteryStatus(

    @SerialName("currentSOC_pct")
    val currentStateOfCharge: Int?,

    @Serializable(with = DistanceMeasurementKmSerializer::class)
    @SerialName("cruisingRangeElectric_km")
    val cruisingRangeElectric: DistanceMeasurement?,

    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,

    @SerialName("navigationTargetSOC_pct")
    val navigationTargetStateOfCharge: Int?,

    @Serializable(with = TemperatureMeasurementKelvinSerializer::class)
    @SerialName("temperatureHvBattery_K")
    val temperature: TemperatureMeasurement? = null
    ) : Captured
