/*
 * Holds one capability identifier as a singleton Id object.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object Lights {

    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * The raw value is vehicleLights, not lights; keep it as written.
         */
        override val rawValue: String = "vehicleLights"
    }
}
