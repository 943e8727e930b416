/*
 * Defines the identifier of the capability for querying charging statistics as an Id singleton,
 * serialized through Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Enables querying the charging statistics.
 */
data object RemoteGarviVia {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a const, this value can be used in annotations and when branches.
         */
        const val identifierValue = "remoteGarviVia"
        override val rawValue = identifierValue
    }
}
