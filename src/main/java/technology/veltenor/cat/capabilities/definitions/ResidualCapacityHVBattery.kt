package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Enables querying the residual high voltage battery capacity.
 */
data object ResidualCapacityHVBattery {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Compile-time constant usable in annotations and `when`; rawValue is defined from it, so
         * they match.
         */
        const val identifierValue = "residualCapacityHVBattery"
        override val rawValue = identifierValue
    }
}
