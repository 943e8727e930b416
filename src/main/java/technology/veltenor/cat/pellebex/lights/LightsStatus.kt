package technology.veltenor.cat.pellebex.lights

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/** The state of the vehicle's lights, as captured by the car: one entry per light. */
@Serializable
public data class LightsStatus(
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
    val lights: List<Light>? = null,
) : Captured {

    /** One light: its name (the side) and its status. */
    @Serializable
    public data class Light(
        val name: String? = null,
        val status: String? = null,
    )
}
