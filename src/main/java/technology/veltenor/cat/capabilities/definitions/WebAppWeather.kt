/*
 * Declares only the webAppWeather capability identifier, which is separate from the
 * weatherInformation identifier.
 */
package technology.veltenor.cat.capabilities.definitions

import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability

public data object WebAppWeather {

    @Serializable(with = Capability.IdentifierSerializer::class)
    public object Id : Capability.Identifier() {
        /**
         * Computed on each access from a literal, so no backing field holds the value.
         */
        override val rawValue: String
            get() = "webAppWeather"
    }
}
