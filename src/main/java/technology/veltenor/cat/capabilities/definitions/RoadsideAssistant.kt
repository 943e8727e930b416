/*
 * Defines the roadside assistance capability identifier as an Id singleton that
 * Capability.IdentifierSerializer serializes.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for roadside assistance.
 */
data object RoadsideAssistant {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "roadsideAssistant"
        /**
         * rawValue reuses the constant, so both always read "roadsideAssistant".
         */
        override val rawValue = identifierValue
    }
}
