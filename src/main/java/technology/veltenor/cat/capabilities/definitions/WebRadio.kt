/*
 * Declares the capability identifier with raw value "webRadio", serialized through Capability's
 * shared identifier serializer.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object WebRadio {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "webRadio"
    }
}
