package technology.veltenor.cat.pellebex.ixvazo.model

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * The type of the vehicle for which the Trip Statistics are requested.
 */
@JvmInline
@Serializable
value class VehicleType (val rawValue: String) {
    /**
     * Raw values are lowercase strings. The constructor does no check, so any other string also
     * deserializes.
     */
    companion object {
        val Electric: VehicleType = VehicleType("electric")

        val Hybrid: VehicleType = VehicleType("hybrid")

        val Gas: VehicleType = VehicleType("gas")

        val Fuel: VehicleType = VehicleType("fuel")
    }
}
