package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * ### Overview
 * The **Map Updates Personal** capability allows personalized map updates for the vehicle.
 */
data object MapUpdatePersonal {
    /**
     * Serialized through IdentifierSerializer, so only the rawValue below appears in encoded data.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "mapUpdatePersonal"
    }
}
