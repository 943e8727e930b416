package technology.veltenor.cat.pellebex.calvaza

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/** The vehicle's health warnings: its warning lights, as captured by the car. */
@Serializable
public data class HealthWarnings(
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
    val warningLights: List<WarningLight> = listOf(),
) : Captured {

    /** One warning light; every field may be absent. */
    @Serializable
    public data class WarningLight(
        val text: String? = null,
        val notificationId: Int? = null,
        val icon: String? = null,
        val iconColor: String? = null,
        val priority: Int? = null,
    )
}
