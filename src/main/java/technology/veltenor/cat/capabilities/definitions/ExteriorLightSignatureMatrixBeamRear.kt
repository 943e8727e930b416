/*
 * Declares the rear signature matrix beam capability as a singleton identifier tied to one fixed
 * string.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Describes Signature Matrix Beam Rear
 */
data object ExteriorLightSignatureMatrixBeamRear {
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Fixed at initialization, so every reference to Id returns this same string.
         */
        override val rawValue: String = "exteriorLightSignatureMatrixBeamRear"
    }
}
