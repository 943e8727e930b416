/*
 * Holds the reported climatisation state and the car's capture time (the Captured contract); both
 * default to null, so a response lacking either key still decodes.
 */
package technology.veltenor.cat.pellebex.climatisation

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The climatisation state as the vehicle reported it.
 */
@Serializable
data class ClimatisationStatus(
    val climatisationState: ClimatisationState? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    @Serializable
    enum class ClimatisationState {
        off,
        cooling,
        heating,
        heatingAuxiliary,
        ventilation,
        completed,
        invalid,
        unsupported,
    }
}
