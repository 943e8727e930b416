/*
 * Decoded valet alert position, with the radius read from the gpsRadius_m field in meters through
 * DistanceMeasurementMSerializer.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.alerts.Coordinate
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementMSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement

@Serializable
data class Position(
    internal val lat: Double,
    internal val lon: Double,
    @Serializable(DistanceMeasurementMSerializer::class)
    @SerialName("gpsRadius_m")
    val radius: DistanceMeasurement
) {
    /**
     * Built on first access and then cached, which holds because lat and lon are immutable.
     */
    val coordinate: Coordinate by lazy {
        Coordinate(lat, lon)
    }
}
