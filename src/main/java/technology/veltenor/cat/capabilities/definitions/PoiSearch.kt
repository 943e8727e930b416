/*
 * Holds the POI search capability identifier as a singleton Id, serialized through
 * Capability.IdentifierSerializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Capability for searching POIs.
 */
data object PoiSearch {

    /**
     * Capability identifier.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        const val identifierValue = "poiSearch"
        /**
         * Backed by the constant, so both names yield "poiSearch".
         */
        override val rawValue = identifierValue
    }
}
