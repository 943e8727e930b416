/*
 * Defines the remote diagnosis capability identifier, whose Id singleton is encoded and decoded by
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Provides access to remote diagnosis data.
 */
data object RemoteDiagnosis {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "remoteDiagnosis"
        /**
         * Reuses the constant, so rawValue always matches identifierValue.
         */
        override val rawValue = identifierValue
    }
}
