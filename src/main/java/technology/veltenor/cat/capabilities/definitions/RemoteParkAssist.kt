/*
 * Declares the remote park assist capability identifier as an Id singleton, serialized with
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for remote park assist.
 */
data object RemoteParkAssist {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "remoteParkAssist"
        /**
         * Taken from the constant, so the two values cannot drift apart.
         */
        override val rawValue = identifierValue
    }
}
