/*
 * Holds one capability identifier as a singleton Id object.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

data object InCarOffice {

    @Serializable(with = Capability.IdentifierSerializer::class)
    object Id : Capability.Identifier() {
        /**
         * Fixed raw string carried by this identifier, set once and never changed.
         */
        override val rawValue: String = "inCarOffice"
    }
}
