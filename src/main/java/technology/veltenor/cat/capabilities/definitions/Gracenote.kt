/*
 * Holds one capability identifier as a singleton Id object.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object Gracenote {

    /**
     * Serialized through the shared identifier serializer, not a generated one.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "gracenote"
    }
}
