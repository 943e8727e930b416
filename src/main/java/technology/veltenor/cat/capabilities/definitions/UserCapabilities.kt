/*
 * Declares only the userCapabilities capability identifier; no Operations object exists, so no
 * operation identifiers are tied to it.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object UserCapabilities {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "userCapabilities"
    }
}
