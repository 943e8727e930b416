/*
 * Defines the Plug&Charge capability identifier as a singleton Id that kotlinx.serialization
 * encodes through Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for enabling Plug&Charge.
 */
data object LanveZo {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a compile-time constant, this value can be used in annotations and when branches.
         */
        const val identifierValue = "lanveZo"
        override val rawValue = identifierValue
    }
}
