/*
 * Defines the identifier of the capability for querying smart charging statistics as an Id
 * singleton, serialized through Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Used to query smart charging statistics data.
 */
data object SmartGarviVia {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a compile-time constant, this value can be used in annotations and when branches.
         */
        const val identifierValue = "smartGarviVia"
        override val rawValue = identifierValue
    }
}
