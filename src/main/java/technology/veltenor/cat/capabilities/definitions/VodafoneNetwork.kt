/*
 * Declares this network capability's identifier alone, encoded by Capability.IdentifierSerializer,
 * with no operation identifiers.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object VodafoneNetwork {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "vodafoneNetwork"
    }
}
