/*
 * Describes alert areas as either a circle or a rectangle, each positioned by a latitude and
 * longitude. Both are stored and serialized as separate "lat"/"lon" values, and their sizes go
 * through the DistanceMeasurementMSerializer. The `coordinate` property bundles those two values
 * into a Coordinate.
 */
package technology.veltenor.cat.pellebex.alerts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import technology.veltenor.cat.pellebex.common.serializers.DistanceMeasurementMSerializer
import technology.veltenor.cat.utility.measurement.DistanceMeasurement

@Serializable
sealed class Area {

    internal abstract val latitude: Double
    internal abstract val longitude: Double

    /**
     * Transient keeps the Lazy out of serialized output; it is rebuilt after decoding, and it
     * builds the Coordinate once, on first access.
     */
    @Transient
    private val coordinateLazy = lazy { Coordinate(latitude, longitude) }
    val coordinate: Coordinate get() = coordinateLazy.value

    /**
     * The "circle" serial name is what a decoder uses to choose this subclass.
     */
    @Serializable
    @SerialName("circle")
    data class Circle(
        @SerialName("lat")
        override val latitude: Double,
        @SerialName("lon")
        override val longitude: Double,
        @SerialName("radius")
        @Serializable(with = DistanceMeasurementMSerializer::class)
        val radius: DistanceMeasurement
    ) : Area() {

        /**
         * Splits the Coordinate into latitude and longitude, so the new area's `coordinate` equals
         * the one passed in.
         */
        constructor(
            coordinate: Coordinate,
            radius: DistanceMeasurement,
        ) : this(
            coordinate.latitude,
            coordinate.longitude,
            radius
        )
    }

    /**
     * Data-class equality covers only these constructor values, not the cached coordinate.
     */
    @Serializable
    @SerialName("rectangle")
    data class Rectangle(
        @SerialName("lat")
        override val latitude: Double,
        @SerialName("lon")
        override val longitude: Double,
        @SerialName("height")
        @Serializable(with = DistanceMeasurementMSerializer::class)
        val height: DistanceMeasurement,
        @SerialName("width")
        @Serializable(with = DistanceMeasurementMSerializer::class)
        val width: DistanceMeasurement
    ) : Area() {

        constructor(
            coordinate: Coordinate,
            height: DistanceMeasurement,
            width: DistanceMeasurement
        ) : this(
            coordinate.latitude,
            coordinate.longitude,
            height,
            width
        )
    }
}
