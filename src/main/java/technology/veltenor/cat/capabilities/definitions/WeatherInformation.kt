/*
 * Declares the weatherInformation capability identifier only; no operation identifiers are defined
 * alongside it.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object WeatherInformation {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        override val rawValue: String
            get() = "weatherInformation"
    }
}
