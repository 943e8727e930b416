/*
 * Declares the predictive routing capability identifier as an Id singleton, serialized through
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Used for reading predictive routes.
 */
data object PredictiveRouting {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a compile-time constant, this value can be referenced from annotations and when
         * branches.
         */
        const val identifierValue = "predictiveRouting"
        override val rawValue = identifierValue
    }
}
