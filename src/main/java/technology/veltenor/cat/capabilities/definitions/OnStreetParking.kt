/*
 * Declares the on-street parking capability, whose Id object supplies the raw identifier string
 * and uses Capability.IdentifierSerializer for kotlinx serialization.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable

import technology.veltenor.cat.capabilities.Capability

/**
 * On Street Parking information capabilities.
 */
data object OnStreetParking {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "onStreetParking"
    }
}
