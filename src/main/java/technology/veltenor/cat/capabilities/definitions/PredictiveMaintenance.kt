/*
 * Declares the predictive maintenance capability identifier, and its nested Id singleton is
 * serialized with Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for receiving predictive maintenance information.
 */
data object PredictiveMaintenance {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "predictiveMaintenance"
        /**
         * rawValue returns the same constant, so both stay "predictiveMaintenance".
         */
        override val rawValue = identifierValue
    }
}
