/*
 * Declares the front signature matrix beam capability as a singleton identifier tied to one fixed
 * string.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Describes Signature Matrix Beam Front
 */
data object ExteriorLightSignatureMatrixBeamFront {
    /**
     * Serialization is handled by Capability.IdentifierSerializer instead of a generated
     * serializer.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "exteriorLightSignatureMatrixBeamFront"
    }
}
