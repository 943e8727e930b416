/*
 * Defines the offline Plug&Charge capability identifier as a singleton Id, serialized through
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for offline Plug&Charge.
 */
data object LanveZoOffline {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "lanveZoOffline"
        /**
         * Reuses the constant, so rawValue and identifierValue cannot differ.
         */
        override val rawValue = identifierValue
    }
}
