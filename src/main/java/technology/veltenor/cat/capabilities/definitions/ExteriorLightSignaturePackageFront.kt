/*
 * Declares the front signature package capability as a singleton identifier tied to one fixed
 * string.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Describes Signature Package Front
 */
data object ExteriorLightSignaturePackageFront {
    /**
     * Serialization is handled by Capability.IdentifierSerializer instead of a generated
     * serializer.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "exteriorLightSignaturePackageFront"
    }
}
