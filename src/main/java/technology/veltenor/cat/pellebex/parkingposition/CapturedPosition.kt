/*
 * Vehicle coordinates decoded from the JSON keys "lat" and "lon", plus an optional car capture
 * time, null when absent, parsed by a UTC offset serializer and exposed through Captured.
 */
package technology.veltenor.cat.pellebex.parkingposition

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import java.time.OffsetDateTime

@Serializable
data class CapturedPosition(
    @SerialName("lat") val latitude: Double,
    @SerialName("lon") val longitude: Double,
    @Serializable(with = OffsetDateTimeUTCSerializer::class) override val carCapturedTimestamp: OffsetDateTime? = null
): Captured
