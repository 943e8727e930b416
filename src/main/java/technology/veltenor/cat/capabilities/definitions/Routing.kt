/*
 * Declares the routing capability identifier as an Id singleton, serialized through
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for routing.
 */
data object Routing {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a const, this value can be referenced from annotations and when branches.
         */
        const val identifierValue = "routing"
        override val rawValue = identifierValue
    }
}
