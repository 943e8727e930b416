/*
 * Holds the identifier for voice POI search as a singleton Id, whose serialization goes through
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for searching POIs by voice.
 */
data object PoiVoice {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * As a compile-time constant, this value can be used in annotations and when branches.
         */
        const val identifierValue = "poiVoice"
        override val rawValue = identifierValue
    }
}
