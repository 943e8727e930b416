/*
 * Models the auxiliary heating state reported by the vehicle. Both fields are optional for
 * kotlinx.serialization, and the capture time is read through the UTC timestamp serializer.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The auxiliary heating state as the vehicle reported it.
 */
@Serializable
data class AuxiliaryHeatingStatus(
    val auxiliaryHeatingState: AuxiliaryHeatingState? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    /**
     * Constant names are the exact strings on the wire and must keep their spelling.
     */
    @Serializable
    enum class AuxiliaryHeatingState {
        heatingAuxiliary,
        invalid,
        off,
        unsupported,
        ventilation,
        preheating,
    }
}
