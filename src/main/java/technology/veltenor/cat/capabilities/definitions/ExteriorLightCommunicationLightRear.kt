/*
 * Declares the rear communication light capability as a singleton identifier tied to one fixed
 * string.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

/**
 * Describes Communication Light Rear
 */
data object ExteriorLightCommunicationLightRear {
    /**
     * Serialization is handled by Capability.IdentifierSerializer instead of a generated
     * serializer.
     */
    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        override val rawValue: String = "exteriorLightCommunicationLightRear"
    }
}
