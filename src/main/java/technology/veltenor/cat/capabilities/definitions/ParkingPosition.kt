package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation

/**
 * Capability that defines the request for the current parking position of the vehicle.
 */
object ParkingPosition {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Compile-time constant, so it can be used in annotations and `when` branches, where the
         * overridable rawValue cannot.
         */
        const val identifierValue: String = "parkingPosition"
        /**
         * Reuses the constant, so the two values never differ.
         */
        override val rawValue: String = identifierValue
    }

    /**
     * The operations for this capability.
     */
    object Operations {
        /** Operation that defines the request for the current parking position of the vehicle. */
        val getParkingPosition: Operation.Identifier = Operation.Identifier("getParkingposition")
    }
}
