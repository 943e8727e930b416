/*
 * Declares the online personalization capability identifier, whose Id singleton is written and
 * read by Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for online personalization.
 */
data object PersonalizationOnline {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a const, this value can be used in annotations and when branches.
         */
        const val identifierValue = "personalizationOnline"
        override val rawValue = identifierValue
    }
}
